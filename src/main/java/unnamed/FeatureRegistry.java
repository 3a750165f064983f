/*
 * Dependency container that implements many injector interfaces over one ServiceGraph and one
 * FeatureConfig. createAccountProviders reads three login clients from the graph and pairs each
 * with its SocialProvider key in a map. It then passes that map, a new SdkUtilities and an account
 * factory to an AdLoadCoordinator. buildFlagMap builds a fixed 68-entry map with every name set to
 * true and wraps it in FeatureFlags. No field changes after construction, and each call builds a
 * new map.
 */
package unnamed;

public final class FeatureRegistry implements HostInjector, ExtendedSource, LauncherInjector, ViewerInjector,
        ComponentProvider, PickerInjector, BrowserInjector, PlayerInjector, ReaderInjector, ComposerInjector,
        ScannerInjector, UploaderInjector, DownloaderInjector, PreviewerInjector, DialogHostInjector,
        SettingsInjector, LoginInjector, ShareInjector, SearchInjector, NoticeInjector, ProfileInjector,
        GalleryInjector, CameraInjector, SplashInjector, WebViewInjector, HistoryInjector, ComponentSupplier,
        BookmarkInjector, TabEditor, ShortcutInjector, ComponentManager {

    public final FeatureRegistry self = this;
    public final ServiceGraph component;
    public final FeatureConfig config;

    public FeatureRegistry(ServiceGraph component, FeatureConfig config) {
        this.component = component;
        this.config = config;
    }

    public AdLoadCoordinator createAccountProviders() {
        // The array size of 6 and the count 3 given to FlagMap.create must change together when a
        // provider is added.
        Object[] providers = new Object[6];
        ServiceGraph component = this.component;
        // All three clients are fetched from the graph before any map entry is stored.
        LoginClient kakaoAuth = (LoginClient) component.kakaoLoginProvider.get();
        LoginClient googleAuth = (LoginClient) component.googleLoginProvider.get();
        LoginClient naverAuth = (LoginClient) component.naverLoginProvider.get();

        // Alternating key/value entries for the three login providers
        SocialProvider kakao = (SocialProvider) (providers[0] = SocialProvider.Kakao);
        providers[1] = kakaoAuth;
        // Each pair is checked for nulls as soon as it is stored, so a null client fails here
        // before FlagMap.create runs.
        MapPreconditions.checkEntryNotNull(kakao, kakaoAuth);
        SocialProvider google = (SocialProvider) (providers[2] = SocialProvider.Google);
        providers[3] = googleAuth;
        MapPreconditions.checkEntryNotNull(google, googleAuth);
        SocialProvider naver = (SocialProvider) (providers[4] = SocialProvider.Naver);
        providers[5] = naverAuth;
        MapPreconditions.checkEntryNotNull(naver, naverAuth);
        FlagMap flags = FlagMap.create(3, providers, null);

        SdkUtilities config = new SdkUtilities(9);
        AccountFactory accountFactory = (AccountFactory) component.accountFactoryProvider.get();
        return new AdLoadCoordinator(flags, config, accountFactory);
    }

    public FeatureFlags buildFlagMap() {
        // 68 is the number of put calls below. It is checked to be non-negative and passed again
        // to the ItemList constructor.
        MapPreconditions.checkNonnegative(68, "expectedSize");
        ItemList output = new ItemList(68, 8);
        // Every key maps to true. If a key is added or removed, the 68 above no longer counts the
        // entries.
        output.put("rx0", true);
        output.put("w11", true);
        output.put("f51", true);
        output.put("bb1", true);
        output.put("lc1", true);
        output.put("gd1", true);
        output.put("gg1", true);
        output.put("yw1", true);
        output.put("v72", true);
        output.put("t92", true);
        output.put("xz2", true);
        output.put("pj3", true);
        output.put("i14", true);
        output.put("n34", true);
        output.put("if4", true);
        output.put("lh4", true);
        output.put("nj4", true);
        output.put("xr4", true);
        output.put("net.daum.android.daum.features.community.editor.n", true);
        output.put("lx6", true);
        output.put("p17", true);
        output.put("ku7", true);
        output.put("iz7", true);
        output.put("zj9", true);
        output.put("rx9", true);
        output.put("m3a", true);
        output.put("ama", true);
        output.put("fna", true);
        output.put("wna", true);
        output.put("fpa", true);
        output.put("jpa", true);
        output.put("kcb", true);
        output.put("ilb", true);
        output.put("zmb", true);
        output.put("qub", true);
        output.put("o6c", true);
        output.put("zkc", true);
        output.put("rpc", true);
        output.put("ryc", true);
        output.put("lnd", true);
        output.put("c1e", true);
        output.put("hhe", true);
        output.put("vpe", true);
        output.put("zbf", true);
        output.put("anf", true);
        output.put("nnf", true);
        output.put("cof", true);
        output.put("eof", true);
        output.put("xof", true);
        output.put("gpf", true);
        output.put("mpf", true);
        output.put("tpf", true);
        output.put("suf", true);
        output.put("awf", true);
        output.put("kyf", true);
        output.put("i7g", true);
        output.put("s8g", true);
        output.put("drg", true);
        output.put("nrh", true);
        output.put("uxh", true);
        output.put("o7i", true);
        output.put("zgi", true);
        output.put("lhi", true);
        output.put("xji", true);
        output.put("eri", true);
        output.put("iui", true);
        output.put("awi", true);
        output.put("nxi", true);
        FlagMap flags = output.build(true);
        return new FeatureFlags((FlagMap) flags);
    }
}
