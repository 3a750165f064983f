/*
 * Holds one process-wide build type that is created lazily and stays Distribution until
 * setBuildSettingType is called. The is-methods compare that type against the three constants.
 * isDev is true for any type other than Distribution, including codes outside the three constants.
 * isSet only reports whether the setter has been called, whatever value it was given.
 */
package net.daum.mf.common;

/**
 * 빌드 설정(Debug, Release, Distribution)을 보관하는 싱글톤 클래스.
 * 값을 지정하지 않으면 Distribution 으로 동작합니다.
 *
 * isDebug(), isRelease(), isDistribution(), isDev() 로
 * 빌드 설정에 따라 영향을 받는 코드를 분기할 수 있습니다.
 */
public final class BuildSettings {

    public static final int BUILD_SETTINGS_TYPE_DEBUG = 0;

    public static final int BUILD_SETTINGS_TYPE_RELEASE = 100;

    public static final int BUILD_SETTINGS_TYPE_DISTRIBUTION = 200;

    /**
     * volatile lets a thread that skips the synchronized block in getInstance read an instance
     * another thread has fully published.
     */
    private static volatile BuildSettings instance = null;

    /**
     * Holds whatever int the setter received; an unknown code makes isDebug, isRelease and
     * isDistribution all false and isDev true.
     */
    private int buildSettingType;

    /**
     * Becomes true on the first setter call and is never reset, even if that call passed the
     * default Distribution value.
     */
    private boolean alreadySet;

    private BuildSettings() {
        this.buildSettingType = BUILD_SETTINGS_TYPE_DISTRIBUTION;
        this.alreadySet = false;
    }

    public static BuildSettings getInstance() {
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (BuildSettings.class) {
                if (instance == null) {
                    instance = new BuildSettings();
                }
            }
        }
        return instance;
    }

    public int getBuildSettingType() {
        return this.buildSettingType;
    }

    public boolean isDebug() {
        return this.buildSettingType == BUILD_SETTINGS_TYPE_DEBUG;
    }

    public boolean isDev() {
        return !this.isDistribution();
    }

    public boolean isDistribution() {
        return this.buildSettingType == BUILD_SETTINGS_TYPE_DISTRIBUTION;
    }

    public boolean isRelease() {
        return this.buildSettingType == BUILD_SETTINGS_TYPE_RELEASE;
    }

    public boolean isSet() {
        return this.alreadySet;
    }

    /**
     * Build type에 따라서 빌드 설정을 지정합니다.
     *
     * @param buildType Build type
     */
    public void setBuildSettingType(int buildType) {
        // No range check is made and the last call wins, so a later call can switch, for example,
        // Debug (0) back to Distribution (200).
        this.buildSettingType = buildType;
        this.alreadySet = true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(); 
        sb.append("build settings (");

        if (this.isDebug()) {
            sb.append("Debug)");
        } else if (this.isRelease()) {
            sb.append("Release)");
        } else if (this.isDistribution()) {
            sb.append("Distribution)");
        }
        return sb.toString();
    }
}
