/*
 * Picks one amulet at random for the user's age group and returns its image URL and description.
 * getAmuletInfo reads the stored input data and turns its year into an age, counting the birth
 * year as one. It maps that age to a group index from 0 to 6 and draws a random position within
 * that group's list of amulet indices. The chosen index then looks up both the URL array and the
 * description array. No state changes between calls; only the fixed arrays are shared.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

import net.daum.android.daum.promotion.PromotionPreferenceUtils;

public class FortuneTellerAmuletUtils {
    private final int PROMOTION_YEAR = 2018;
    /**
     * Indices 0 to 13 address this array and AMULET_DESCRIPTION_ARRAY in parallel, so the two must
     * keep the same length and order.
     */
    private final String[] AMULET_URL_ARRAY = {
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_1.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_2.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_3.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_4.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_5.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_6.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_7.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_8.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_9.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_10.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_11.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_12.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_13.png",
            "http://t1.daumcdn.net/daumapp/unse2018_amulet/amulet_14.png"
    };

    private final String[] AMULET_DESCRIPTION_ARRAY = {
            "2018년에 항상 건강하고 튼튼할 수 있는 부적입니다.",
            "2018년에 항상 건강하고 튼튼할 수 있는 부적입니다.",
            "2018년에는 진행하는 일 전부 대박 터지는 부적입니다.",
            "2018년에는 과거보다 더 좋은 인연을 만날 수 있는 부적입니다.",
            "2018년에는 소망하는 바를 다 이룰 수 있는 부적입니다.",
            "2018년에는 자식이 효도하고, 가정이 화목해지는 부적입니다.",
            "2018년에 일어날 수 있는 불행한 일을 막아주는 부적입니다.",
            "2018년에는 먹어도 살 안 찌는 부적입니다. 마음 편히 드세요.",
            "2018년에 부자 되세요! 재물운이 상승하는 부적입니다.",
            "2018년에는 더 예쁘고 잘생겨져 이성운이 상승하는 부적입니다.",
            "2018년에는 자신감 상승! 내가 올 해의 주인공이 되는 부적입니다.",
            "2018년에 항상 활기차고 건강할 수 있는 부적입니다.",
            "2018년에 복권 1등 당첨을 기원하는 부적입니다.",
            "2018년에 시험운과 공부운이 상승하는 부적입니다."
    };

    // 연령대 별 인덱스 개수
    private final int[] AGE_GROUP_INDEX_COUNT = {1, 5, 9, 9, 9, 9, 7};
    /**
     * Each list below holds indices into the amulet arrays. The list for age group g must have
     * exactly AGE_GROUP_INDEX_COUNT[g] entries, since getRandomIndex uses that count as the bound
     * of its random position.
     */
    private final int[] AGE_GROUP_14_UNDER = {0};
    private final int[] AGE_GROUP_14_19 = {4, 7, 9, 10, 13};
    private final int[] AGE_GROUP_20 = {2, 3, 4, 6, 7, 8, 9, 10, 12};
    private final int[] AGE_GROUP_30 = {2, 3, 4, 6, 7, 8, 9, 10, 12};
    private final int[] AGE_GROUP_40 = {2, 4, 5, 6, 7, 8, 10, 11, 12};
    private final int[] AGE_GROUP_50 = {2, 4, 5, 6, 7, 8, 10, 11, 12};
    private final int[] AGE_GROUP_60_ABOVE = {1, 4, 5, 8, 10, 11, 12};


    /**
     * Each call draws a new random amulet; the thumbnail and download URL come from the same
     * index, so they are the same string.
     */
    public AmuletInfo getAmuletInfo() {
        int ageGroup = getAmuletAgeGroup();
        int resourceIndex = getRandomIndex(ageGroup);
        String thumbnailUrl = getAmuletThumbnailUrl(resourceIndex);
        String url = getAmuletUrl(resourceIndex);
        String description = getAmuletDescription(resourceIndex);

        AmuletInfo amuletInfo = new AmuletInfo();
        amuletInfo.setThumbnail(thumbnailUrl);
        amuletInfo.setDownloadUrl(url);
        amuletInfo.setDescription(description);
        return amuletInfo;
    }

    private int getAmuletAgeGroup() {
        FortuneTellerLoadingData data = PromotionPreferenceUtils.getInputData("promotion.lucky2018", FortuneTellerLoadingData.class);

        // Missing input data falls into group 0, whose only amulet is index 0.
        if (data == null) { // 데이터가 없으면 14세 미만
            return 0;
        }
        // With a year 35 less than PROMOTION_YEAR, age is 36 and decade is 36 / 10 = 3, so the
        // group is 3; a year 70 less gives age 71 and decade 7, which is capped to 6.
        int age = PROMOTION_YEAR - data.year + 1; // 한국 나이 계산 +1
        // Ages 10 to 13 would give decade 1 but are sent to group 0 instead, so group 1 covers
        // only 14 to 19; a year after PROMOTION_YEAR gives an age of 0 or less and also lands in
        // group 0.
        if (age > 13) { // 14세 이상
            int decade = age / 10;
            if (decade > 5) { // 60대 이상
                decade = 6;
            }
            return decade;
        } else { // 14세 미만
            return 0;
        }
    }

    private int getRandomIndex(int ageGroup) {
        // Math.random is in [0, 1), so range runs from 0 to count - 1. With count 9, a draw of 0.5
        // gives range 4, and group 2 then yields AGE_GROUP_20[4] = 7.
        double random = Math.random();
        double count = AGE_GROUP_INDEX_COUNT[ageGroup];
        int range = (int) (random * count);
        int resourceIndex;
        switch (ageGroup) {
            case 1:
                resourceIndex = AGE_GROUP_14_19[range];
                break;
            case 2:
                resourceIndex = AGE_GROUP_20[range];
                break;
            case 3:
                resourceIndex = AGE_GROUP_30[range];
                break;
            case 4:
                resourceIndex = AGE_GROUP_40[range];
                break;
            case 5:
                resourceIndex = AGE_GROUP_50[range];
                break;
            case 6:
                resourceIndex = AGE_GROUP_60_ABOVE[range];
                break;
            // Group 0 uses the single-entry under-14 list, so range is always 0 here.
            default:
                resourceIndex = AGE_GROUP_14_UNDER[range];
                break;
        }
        return resourceIndex;
    }

    private String getAmuletThumbnailUrl(int index) {
        return AMULET_URL_ARRAY[index];
    }

    private String getAmuletUrl(int index) {
        return AMULET_URL_ARRAY[index];
    }

    private String getAmuletDescription(int index) {
        return AMULET_DESCRIPTION_ARRAY[index];
    }
}
