/*
 * Holds one location's weather snapshot: place names, a description, the current temperature, an
 * icon id and daily min/max as ints, plus a nested Tomorrow forecast and a FineDustInfo under
 * pm10. Every value is set through plain setters with no range or consistency checks. Until set,
 * the int fields read as 0 and the object fields as null. toString lists every field and prints
 * the nested objects through their own toString.
 */
package net.daum.android.daum.data.sidemenu;

import com.google.common.base.MoreObjects;

public class WeatherInfo {
    private String locationSearchName; // 현재위치(구분키)
    private String locationFullName; // 서울특별시 강남구 신사동
    private String location; // 강남구
    private String desc; // love날씨/최고멋진날
    /**
     * Int field, so 0 is both a valid reading and the value before setTemperature is called.
     */
    private int temperature; // 9
    /**
     * An unset object and icon 0 look the same, since 0 is also the default before setIconId runs.
     */
    private int iconId; // 0
    /**
     * No check keeps minTemp at or below maxTemp; the setters accept any pair.
     */
    private int minTemp; // -2
    private int maxTemp; // 9
    /**
     * Null until setTomorrow is called, so readers of getTomorrow() need a null check.
     */
    private Tomorrow tomorrow;
    /**
     * Null until setPm10 runs; toString then prints pm10 as null.
     */
    private FineDustInfo pm10;

    public String getLocationSearchName() {
        return locationSearchName;
    }

    public void setLocationSearchName(String locationSearchName) {
        this.locationSearchName = locationSearchName;
    }

    public String getLocationFullName() {
        return locationFullName;
    }

    public void setLocationFullName(String locationFullName) {
        this.locationFullName = locationFullName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    /**
     * Returns the field's own object, so changes made through it change this snapshot too.
     */
    public Tomorrow getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(Tomorrow tomorrow) {
        this.tomorrow = tomorrow;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public FineDustInfo getPm10() {
        return pm10;
    }

    public void setPm10(FineDustInfo pm10) {
        this.pm10 = pm10;
    }

    @Override
    public String toString() {
        // pm10 is printed before tomorrow here, which differs from the declaration order.
        return MoreObjects.toStringHelper(this)
                .add("locationSearchName", locationSearchName)
                .add("locationFullName", locationFullName)
                .add("location", location)
                .add("desc", desc)
                .add("temperature", temperature)
                .add("iconId", iconId)
                .add("minTemp", minTemp)
                .add("maxTemp", maxTemp)
                .add("pm10", pm10)
                .add("tomorrow", tomorrow)
                .toString();
    }

    /**
     * Next-day forecast split into am and pm halves, each with an icon id, a temperature and a
     * description; as in the outer class, the ints default to 0 and the strings to null until set.
     */
    public static class Tomorrow {
        private int amIconId;
        private int pmIconId;
        private int amTemp;
        private int pmTemp;
        private String amDesc;
        private String pmDesc;

        public int getAmIconId() {
            return amIconId;
        }

        public void setAmIconId(int amIconId) {
            this.amIconId = amIconId;
        }

        public int getPmIconId() {
            return pmIconId;
        }

        public void setPmIconId(int pmIconId) {
            this.pmIconId = pmIconId;
        }

        public int getAmTemp() {
            return amTemp;
        }

        public void setAmTemp(int amTemp) {
            this.amTemp = amTemp;
        }

        public int getPmTemp() {
            return pmTemp;
        }

        public void setPmTemp(int pmTemp) {
            this.pmTemp = pmTemp;
        }

        public String getAmDesc() {
            return amDesc;
        }

        public void setAmDesc(String amDesc) {
            this.amDesc = amDesc;
        }

        public String getPmDesc() {
            return pmDesc;
        }

        public void setPmDesc(String pmDesc) {
            this.pmDesc = pmDesc;
        }

        @Override
        public String toString() {
            // Prints all six fields in declaration order.
            return MoreObjects.toStringHelper(this)
                    .add("amIconId", amIconId)
                    .add("pmIconId", pmIconId)
                    .add("amTemp", amTemp)
                    .add("pmTemp", pmTemp)
                    .add("amDesc", amDesc)
                    .add("pmDesc", pmDesc)
                    .toString();
        }
    }
}
