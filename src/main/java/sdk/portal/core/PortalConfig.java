/*
 * Returns the name of the portal cache directory, passed through StringFog.decrypt.
 */
package sdk.portal.core;

import com.seltenix.template.StringFog;

public class PortalConfig {

    public static String getCacheDirName() {
        return StringFog.decrypt("");
    }
}
