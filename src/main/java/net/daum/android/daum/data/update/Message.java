package net.daum.android.daum.data.update;

import java.util.ArrayList;

/**
 * The message of the update section: a code, a description and the dialog's buttons.
 */
public class Message {

    private String code;
    private String description;
    private ArrayList<ButtonItem> buttons;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<ButtonItem> getButtons() {
        return buttons;
    }
}
