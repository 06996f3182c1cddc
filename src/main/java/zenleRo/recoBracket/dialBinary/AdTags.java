/*
 * Holds the log tag for this package, decoded once at class load by StringFog.decrypt.
 */
package zenleRo.recoBracket.dialBinary;

import com.seltenix.template.StringFog;

final class AdTags {
    static final String logTag = StringFog.decrypt("");
}
