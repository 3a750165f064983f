/*
 * Gathers public static final string constants in one class so that other code can refer to shared
 * keys, type labels and resource file-name templates by field name instead of repeating the
 * literals. The class has no methods or state, and each value is fixed when it is compiled.
 */
package com.kakao.emoticon;

/**
 * Every field is a compile-time constant, so Java copies each value into any class that reads it;
 * changing a value only takes effect in classes that are recompiled.
 */
public class StringSet {
    public static final String my = "my";

    /** ---------------------------------------------------------------------------------------------
     * 일반적인 타입
     * 일반적인 타입
     * 일반적인 타입
     */
    public static final String type = "type";
    public static final String code = "code";
    public static final String msg = "msg";
    public static final String title = "title";
    public static final String log = "log";
    public static final String message = "message";

    /** ---------------------------------------------------------------------------------------------
     * 일반적인 아이템
     * 일반적인 아이템
     * 일반적인 아이템
     */
    public static final String id = "id";
    public static final String aos = "aos";
    public static final String uid = "uid";
    public static final String need_guide = "need_guide";
    public static final String tab = "tab";
    public static final String is_show = "is_show";

    public static final String on_image_url = "on_image_url";
    public static final String off_image_url = "off_image_url";
    public static final String title_image_url = "title_image_url";


    public static final String expired_at = "expired_at";
    public static final String order_index = "order_index";
    public static final String last_updated_at = "last_updated_at";
    public static final String version = "version";
    public static final String count = "count";

    public static final String editor_name = "editor_name";
    public static final String is_purchasable = "is_purchasable";
    public static final String tab_page_index = "tab_page_index";
    public static final String is_event_item = "is_event_item";

    /** ---------------------------------------------------------------------------------------------
     * 리소스
     * 리소스
     * 리소스
     */

    public static final String resource_host = "host";
    /**
     * The value is host, not resource_host, so any lookup using this field matches the bare word;
     * the two fields below follow the same pattern.
     */
    public static final String resource_base = "base";
    public static final String resource_auth = "auth";

    /**
     * These four values are short words (expires, path, credential, signature) with no auth
     * prefix, unlike their field names.
     */
    public static final String resource_auth_expires = "expires";
    public static final String resource_auth_path = "path";
    public static final String resource_auth_credential = "credential";
    public static final String resource_auth_signature = "signature";

    public static final String resource_count = "resource_count";

    /**
     * The ### marker is embedded by the three templates below.
     */
    public static final String resource_format_pattern = "###";
    public static final String resource_format_on = "icon_on.png";
    public static final String resource_format_off = "icon_off.png";
    public static final String resource_format_title = "title.png";

    /**
     * Because resource_format_pattern is a constant, these concatenations fold at compile time
     * into emot_###, thum_###.png and sound_###.mp3; only emot_### carries no file extension.
     */
    public static final String resource_format_emot = "emot_" + resource_format_pattern;
    public static final String resource_format_thum = "thum_" + resource_format_pattern + ".png";
    public static final String resource_format_sound = "sound_" + resource_format_pattern + ".mp3";

    /** ---------------------------------------------------------------------------------------------
     * (1-1) 하위 아이템(Store -> Emoticon)
     * (1-1) 하위 아이템(Store -> Emoticon)
     * (1-1) 하위 아이템(Store -> Emoticon)
     */

    public static final String server_order_index = "server_order_index";

    public static final String tab_index = "tab_index";

    public static final String item_sub_type = "item_sub_type";

    /**
     * pref_emoticon_tab_index starts with this same text, so code that matches keys by prefix
     * would treat both alike.
     */
    public static final String pref_emoticon = "pref_emoticon";

    public static final String pref_emoticon_tab_index = "pref_emoticon_tab_index";

    /**
     * Both values equal their field names.
     */
    public static final String store_guide_never_ask_again = "store_guide_never_ask_again";
    public static final String normal_cp_guide_displayed = "normal_cp_guide_displayed";


    /** ---------------------------------------------------------------------------------------------
     * 스토어 동그라미 타입
     * 스토어 동그라미 타입
     * 스토어 동그라미 타입
     */
    public static final String settingItem = "settingItem";
    public static final String storeItem = "storeItem";
    public static final String loginItem = "loginItem";
    /**
     * The field name starts with a capital F, but the value starts with a lowercase f, like the
     * other item labels.
     */
    public static final String FeaturedItem = "featuredItem";
    public static final String showroomItem = "showroomItem";
    public static final String expiredItem = "expiredItem";

    /** ---------------------------------------------------------------------------------------------
     * log
     * log
     * log
     */

    public static final String logs = "logs";
    public static final String v = "v";
}
