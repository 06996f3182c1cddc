// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// the parameters of a statistics event.
package com.qq.e.comm.plugin.i0;

import java.util.HashMap;
import java.util.Map;

public class f {
    final Map<String, Object> params = new HashMap<String, Object>();

    public f a(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
