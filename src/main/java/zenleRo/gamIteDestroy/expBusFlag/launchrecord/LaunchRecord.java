/*
 * Holds one launch record as five text fields: package name, launch count, update count, signature
 * and version code. LaunchRecordStore fills it from the record file, changes it, and writes it
 * back.
 */
package zenleRo.gamIteDestroy.expBusFlag.launchrecord;

import com.seltenix.template.StringFog;

public class LaunchRecord {
    private String versionCode;
    private String packageName;
    /**
     * The counts are kept as decimal text, not numbers. LaunchRecordStore parses them with
     * Integer.valueOf before incrementing them.
     */
    private String launchCount;
    private String updateCount;
    private String signature;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(String launchCount) {
        this.launchCount = launchCount;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(String updateCount) {
        this.updateCount = updateCount;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        // Joins four of the fields, each after a fixed prefix and followed by a quote. versionCode
        // is left out of this text.
        return StringFog.decrypt("") + packageName + '\'' +
                StringFog.decrypt("") + launchCount + '\'' +
                StringFog.decrypt("") + updateCount + '\'' +
                StringFog.decrypt("") + signature + '\'' +
                '}';
    }
}
