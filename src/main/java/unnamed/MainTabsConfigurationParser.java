package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Maps the main tabs configuration from the server into the app's model. Moved whole from FluxUtils
 * (an R8-merged static bag; ruling 19:40 (c)), whose other helpers belong to screens out of the build.
 */
public final class MainTabsConfigurationParser {

    /**
     * Each tab is resolved by key, matched without regard to case, and falls back to uiType
     * aliases. Entries are dropped when they carry a throwable, have no tab, or repeat a tab
     * already seen, so the first occurrence wins. mapper is only null-checked.
     */
    public static final MainTabsConfigurationModel parseBadges(MainTabsConfigurationApiModel config, Mapper mapper) {
        mapper.getClass();
        Set declaredTabs = new LinkedHashSet();
        ArrayList parsedTabs = new ArrayList();
        for (TabState2 tabState : (List<TabState2>) config.tabs) {
            String stringOrNull = StringChecks.nonEmptyOrNull(tabState.key);
            String linkSource = null;
            MainTabType tab = null;
            if (stringOrNull != null) {
                Iterator it = MainTabType.getEntries().iterator();
                while (it.hasNext()) {
                    Object e = it.next();
                    if (((MainTabType) e).getId().equalsIgnoreCase(stringOrNull)) {
                        tab = (MainTabType) e;
                        break;
                    }
                }
            }

            if (tab == null) {
                String stringOrNull2 = StringChecks.nonEmptyOrNull(tabState.uiType);
                if (stringOrNull2 != null) {
                    // Locale.ROOT keeps the uppercasing independent of the device locale, for
                    // example a Turkish dotted i.
                    String upperStr = stringOrNull2.toUpperCase(Locale.ROOT);
                    upperStr.getClass();

                    switch (upperStr) {
                        case "HOME":
                        case "FEED":
                            tab = MainTabType.Home;
                            break;
                        case "SHORTS":
                        case "SHORTFORM":
                            tab = MainTabType.Shortform;
                            break;
                        case "SHOPPING":
                            tab = MainTabType.Shopping;
                            break;
                        case "COMMUNITY":
                            tab = MainTabType.Community;
                            break;
                        case "CONTENTS":
                            tab = MainTabType.Contents;
                            break;
                        default:
                            break;
                    }
                }
            }

            // add returns false for a tab already seen, so duplicates are skipped.
            if (tabState.throwable != null || tab == null || !declaredTabs.add(tab)) continue;

            TabAttributes attrs = tabState.attributes;
            String title = attrs != null ? attrs.title : null;

            RawPayload tabBadge = null;
            if (attrs != null && attrs.badge != null) {
                MainTabBadgeApiModel badge = attrs.badge;
                String badgeId = badge.badgeId;
                // A badge needs a non-empty id and a known uiType; otherwise it stays null.
                if (badgeId == null || badgeId.length() == 0) {
                    badgeId = null;
                }
                if (badgeId != null && badge.badgeUiType != null) {
                    String upperStr = badge.badgeUiType.toUpperCase(Locale.ROOT);
                    upperStr.getClass();

                    switch (upperStr) {
                        case "NEW":
                            tabBadge = new LinkPayload(badgeId);
                            break;
                        case "RED_DOT":
                            tabBadge = new RedDot(badgeId);
                            break;
                        case "TEXT": {
                            String text = badge.text;
                            if (text == null || text.length() == 0) {
                                text = null;
                            }
                            // A TEXT badge without text is dropped. Missing colors become "".
                            if (text != null) {
                                String textColor = badge.textColor == null ? "" : badge.textColor;
                                String backgroundColor = badge.backgroundColor == null ? "" : badge.backgroundColor;
                                tabBadge = new TextComponent(badgeId, text, textColor, backgroundColor);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }

            String titleText = StringChecks.validatedOrNull(title);
            if (titleText == null) {
                StringChecks.nonEmptyOrNull(title);
            }

            RawExtras rawExtras = null;
            TabDisplay info = tabState.display;
            if (info != null) {
                String label = StringChecks.nonEmptyOrNull(info.label);
                String icon = StringChecks.validatedOrNull(info.iconUrl);
                // Light icons fall back to the default URLs; the dark variants have no fallback.
                if (icon == null) {
                    icon = StringChecks.validatedOrNull(info.defaultIconUrl);
                }
                String activeIcon = StringChecks.validatedOrNull(info.activeIconUrl);
                if (activeIcon == null) {
                    activeIcon = StringChecks.validatedOrNull(info.defaultActiveIconUrl);
                }
                String darkIcon = StringChecks.validatedOrNull(info.darkIconUrl);
                String darkActiveIcon = StringChecks.validatedOrNull(info.darkActiveIconUrl);

                rawExtras = new RawExtras(label, icon, activeIcon, darkIcon, darkActiveIcon);

                // Extras are dropped entirely when every field is null.
                if (label == null && icon == null && activeIcon == null && darkIcon == null && darkActiveIcon == null) {
                    rawExtras = null;
                }
            }

            if (attrs != null) {
                linkSource = attrs.link;
            }
            String link = StringChecks.nonEmptyOrNull(linkSource);

            parsedTabs.add(new TabEntry(tab, tabBadge, titleText, rawExtras, link));
        }
        return new MainTabsConfigurationModel(parsedTabs);
    }
}
