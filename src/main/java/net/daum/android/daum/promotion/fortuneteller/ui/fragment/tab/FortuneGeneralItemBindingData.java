/*
 * Holds what one general fortune row binds: its list index, the two drawables chosen for that
 * index and the row's GeneralData. setPosition is the only way the images are set. It takes entry
 * number position from each of two parallel five-entry arrays, so the index must lie in 0..4.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.GeneralData;

public class FortuneGeneralItemBindingData {
    static final int[] ITEM_IMAGES_1 = {
            R.drawable.fortune_five_image1_0,
            R.drawable.fortune_five_image1_1,
            R.drawable.fortune_five_image1_2,
            R.drawable.fortune_five_image1_3,
            R.drawable.fortune_five_image1_4
    };
    static final int[] ITEM_IMAGES_2 = {
            R.drawable.fortune_five_image2_0,
            R.drawable.fortune_five_image2_1,
            R.drawable.fortune_five_image2_2,
            R.drawable.fortune_five_image2_3,
            R.drawable.fortune_five_image2_4
    };

    private int position;
    private int image1;
    private int image2;
    private GeneralData generalData;

    public int getPosition() {
        return position;
    }

    /**
     * For example, position 2 selects the third drawable of each array; an index outside 0..4
     * throws ArrayIndexOutOfBoundsException.
     */
    public void setPosition(int position) {
        this.position = position;
        setImage1(ITEM_IMAGES_1[position]);
        setImage2(ITEM_IMAGES_2[position]);
    }

    public int getImage1() {
        return image1;
    }

    private void setImage1(int image1) {
        this.image1 = image1;
    }

    public int getImage2() {
        return image2;
    }

    private void setImage2(int image2) {
        this.image2 = image2;
    }

    public GeneralData getGeneralData() {
        return generalData;
    }

    public void setGeneralData(GeneralData generalData) {
        this.generalData = generalData;
    }
}
