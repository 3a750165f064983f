/*
 * Builds and holds an object graph: the constructor stores a few context and storage objects, then
 * creates one provider per dependency, each handed this graph and an integer id. The create
 * methods assemble composite objects on demand by pulling values from those providers and from
 * each other; createPlayerController calls createDispatcher, which in turn calls createWorkManager
 * and createSessionClient. Every create call builds new outer objects, while what each get() hands
 * back is decided by the wrapper chosen for that provider in the constructor. All fields are final
 * and set only in the constructor, so the set of providers is fixed once the graph exists.
 */
package unnamed;

public final class ServiceGraph extends ServiceBase {
    /**
     * Refers back to this graph; every provider is built with this reference, so it must be
     * assigned before any provider in the constructor.
     */
    public final ServiceGraph self;
    /**
     * Source of the Android context read by createRepository and createStorageHelper, and returned
     * whole by getAppContext.
     */
    public final AppContextHolder appContext;
    /**
     * Both this field and the profileStorage parameter are PreferenceStore, so swapping those
     * constructor arguments compiles without any error.
     */
    public final PreferenceStore preferences;
    public final TypeSystemContextImpl resources;
    /**
     * The constructor takes sessionStore as its fourth argument and sessionCache as its sixth;
     * both are CacheStore, as is syncSavedTime, so a swapped call compiles and silently mixes the
     * stores.
     */
    public final CacheStore sessionCache;
    public final CacheStore sessionStore;
    /**
     * JsBridgeRegistry, the same type as the saveToLocal parameter, so argument order is the only
     * thing keeping the two apart.
     */
    public final JsBridgeRegistry dataStore;
    /**
     * ThemeReader, like the mediaRouterListFactory parameter; a swap between them is not caught by
     * the types.
     */
    public final ThemeReader network;
    /**
     * Despite its name, an InstanceProvider like the others, created from id 1 and read by
     * createPlayerController as its ComponentSource.
     */
    public final InstanceProvider providerFactory;
    /**
     * Read by createEventLogger as the LoginSource for its LoginBridge.
     */
    public final InstanceProvider provider1;
    /**
     * StateStore source shared by createWorkManager, createSessionClient and createAnalytics;
     * whether they all receive one instance depends on its ScopedProviders wrapper.
     */
    public final InstanceProvider provider2;
    /**
     * Storage for createRepository.
     */
    public final InstanceProvider provider3;
    public final InstanceProvider provider4;
    public final InstanceProvider provider5;
    public final InstanceProvider provider6;
    public final InstanceProvider provider7;
    public final InstanceProvider provider8;
    /**
     * SessionRecord source for createDispatcher, which rejects a null value.
     */
    public final InstanceProvider provider9;
    public final InstanceProvider provider10;
    /**
     * ServiceClient read by createPlaybackProvider and, twice per call, by createServiceHub.
     */
    public final InstanceProvider provider11;
    /**
     * ClientConfig read by createPlaybackProvider and createAnalytics.
     */
    public final InstanceProvider provider12;
    public final InstanceProvider provider13;
    public final InstanceProvider provider14;
    public final InstanceProvider provider15;
    public final InstanceProvider provider16;
    public final InstanceProvider provider17;
    public final InstanceProvider provider18;
    public final InstanceProvider provider19;
    public final InstanceProvider provider20;
    public final InstanceProvider provider21;
    public final InstanceProvider provider22;
    public final InstanceProvider provider23;
    public final InstanceProvider provider24;
    public final InstanceProvider provider25;
    public final InstanceProvider provider26;
    public final InstanceProvider provider27;
    /**
     * HolderSource fetched three separate times in each createServiceHub call.
     */
    public final InstanceProvider provider28;
    public final InstanceProvider provider29;
    public final InstanceProvider provider30;
    /**
     * RepositoryClient for createRepository.
     */
    public final InstanceProvider provider31;
    public final InstanceProvider provider32;
    public final InstanceProvider provider33;
    public final InstanceProvider provider34;
    public final InstanceProvider provider35;
    public final InstanceProvider provider36;
    public final InstanceProvider provider37;
    public final InstanceProvider provider38;
    public final InstanceProvider provider39;
    public final InstanceProvider provider40;
    /**
     * ServiceClient for createAnalytics; it is a separate provider from provider11 even though
     * both values are cast to ServiceClient.
     */
    public final InstanceProvider provider41;
    public final InstanceProvider provider42;
    public final InstanceProvider provider43;
    public final InstanceProvider provider44;
    public final InstanceProvider provider45;
    public final InstanceProvider provider46;
    public final InstanceProvider provider47;
    public final InstanceProvider provider48;
    public final InstanceProvider provider49;
    public final InstanceProvider provider50;
    public final InstanceProvider provider51;
    public final InstanceProvider provider52;
    public final InstanceProvider provider53;
    public final InstanceProvider provider54;
    public final InstanceProvider provider55;
    public final InstanceProvider provider56;
    public final InstanceProvider provider57;
    public final InstanceProvider provider58;
    /**
     * ConfigValue returned directly by getConfig.
     */
    public final InstanceProvider provider59;
    public final InstanceProvider provider60;
    public final InstanceProvider provider61;
    public final InstanceProvider provider62;
    public final InstanceProvider provider63;
    public final InstanceProvider provider64;
    /**
     * RepositoryCache for createRepository.
     */
    public final InstanceProvider provider65;
    public final InstanceProvider provider66;
    public final InstanceProvider provider67;
    public final InstanceProvider provider68;
    public final InstanceProvider provider69;
    public final InstanceProvider provider70;
    public final InstanceProvider provider71;
    public final InstanceProvider provider72;
    public final InstanceProvider provider73;
    public final InstanceProvider provider74;
    public final InstanceProvider provider75;
    public final InstanceProvider provider76;
    /**
     * AnalyticsSink for createAnalytics.
     */
    public final InstanceProvider provider77;
    public final InstanceProvider provider78;
    public final InstanceProvider provider79;
    /**
     * ReportSink and, on the next field, ReportSettings, both read by createEventLogger.
     */
    public final InstanceProvider provider80;
    public final InstanceProvider provider81;
    public final InstanceProvider provider82;
    public final InstanceProvider provider83;
    public final InstanceProvider provider84;
    /**
     * Typed as ProviderFactory7 rather than InstanceProvider, so it holds the raw factory for id
     * 83 with no wrapper around it.
     */
    public final ProviderFactory7 providerFactory7;
    public final InstanceProvider provider85;
    public final InstanceProvider provider86;
    public final InstanceProvider provider87;
    public final InstanceProvider provider88;
    public final InstanceProvider provider89;
    public final InstanceProvider provider90;
    public final InstanceProvider provider91;
    public final InstanceProvider provider92;
    public final InstanceProvider provider93;
    public final InstanceProvider provider94;
    public final InstanceProvider provider95;
    public final InstanceProvider provider96;
    public final InstanceProvider provider97;
    public final InstanceProvider provider98;
    public final InstanceProvider provider99;
    public final InstanceProvider provider100;
    public final InstanceProvider provider101;
    public final InstanceProvider provider102;
    public final InstanceProvider provider103;
    public final InstanceProvider provider104;
    public final InstanceProvider provider105;
    public final InstanceProvider provider106;
    public final InstanceProvider provider107;
    public final InstanceProvider provider108;
    public final InstanceProvider provider109;
    public final InstanceProvider provider110;
    public final InstanceProvider provider111;
    public final InstanceProvider provider112;
    public final InstanceProvider provider113;
    public final InstanceProvider provider114;
    public final InstanceProvider provider115;
    public final InstanceProvider provider116;
    public final InstanceProvider provider117;
    public final InstanceProvider provider118;
    public final InstanceProvider provider119;
    public final InstanceProvider provider120;
    public final InstanceProvider provider121;
    public final InstanceProvider provider122;
    public final InstanceProvider provider123;
    public final InstanceProvider provider124;
    public final InstanceProvider provider125;
    public final InstanceProvider provider126;
    public final InstanceProvider provider127;
    public final InstanceProvider provider128;
    public final InstanceProvider provider129;
    public final InstanceProvider provider130;
    public final InstanceProvider provider131;
    public final InstanceProvider provider132;
    public final InstanceProvider provider133;
    public final InstanceProvider provider134;
    public final InstanceProvider provider135;
    public final InstanceProvider provider136;
    public final InstanceProvider provider137;
    public final InstanceProvider provider138;
    public final InstanceProvider provider139;
    public final InstanceProvider provider140;
    public final InstanceProvider provider141;
    public final InstanceProvider provider142;
    public final InstanceProvider provider143;
    public final InstanceProvider provider144;
    public final InstanceProvider provider145;
    public final InstanceProvider provider146;
    public final InstanceProvider provider147;
    public final InstanceProvider provider148;
    public final InstanceProvider provider149;
    public final InstanceProvider provider150;
    public final InstanceProvider provider151;
    public final InstanceProvider provider152;
    public final InstanceProvider provider153;
    public final InstanceProvider provider154;
    public final InstanceProvider provider155;
    public final InstanceProvider provider156;
    public final InstanceProvider provider157;
    public final InstanceProvider provider158;
    public final InstanceProvider provider159;
    public final InstanceProvider provider160;
    public final InstanceProvider provider161;
    public final InstanceProvider provider162;
    public final InstanceProvider provider163;
    public final InstanceProvider provider164;
    public final InstanceProvider provider165;
    public final InstanceProvider provider166;
    public final InstanceProvider provider167;
    public final InstanceProvider provider168;

    /**
     * Returns the stored holder itself, not its context field; passing a null instance throws
     * NullPointerException.
     */
    public static AppContextHolder getAppContext(ServiceGraph instance) {
        return instance.appContext;
    }

    /**
     * Stores the context and storage arguments first, then builds providers in a fixed sequence;
     * each provider receives this.self and an id, and that id, not the field's number, is what
     * sets one provider apart from another.
     */
    public ServiceGraph(AppContextHolder appContext, TypeSystemContextImpl resources, JsBridgeRegistry dataStore, CacheStore sessionStore, ThemeReader network, CacheStore sessionCache, PreferenceStore preferences, MultiPurposeHandler onLineStroke, PostTypeParser onArcEnded, CacheStore syncSavedTime, Clock clock, ThemeReader mediaRouterListFactory, SdkUtilities pictureInPictureBroadcastHandler, MultiModeHolder sessionTokenHandler, Notifier syncAppSettings, OfferWallWebClient pQueueLoader, AppUtilityHelper syncConflictChecker, JsBridgeRegistry saveToLocal, PreferenceStore profileStorage) {
        // Must run first: this.self is final and reads as null until it is assigned, so any
        // provider built before this line would be handed null instead of the graph.
        this.self = this;
        // These fields are assigned before any provider is created, so they are already set by the
        // time each provider receives the graph.
        this.appContext = appContext;
        this.resources = resources;
        this.dataStore = dataStore;
        this.network = network;
        this.sessionStore = sessionStore;
        this.sessionCache = sessionCache;
        this.preferences = preferences;
        // Three wrapping styles follow: ScopedProviders.create or LazyProviders.create around a
        // ProviderFactory7, and StringBuilderUtils.lazyOf taking the graph and id directly; every
        // ProviderFactory7 here gets 1 as its last argument.
        this.providerFactory = ScopedProviders.create(new ProviderFactory7(this.self, 1, 1));
        // Ids do not follow field numbers: provider1 gets id 3 while provider2 gets id 2, so when
        // adding or moving a field keep its id paired with it.
        this.provider1 = StringBuilderUtils.lazyOf(this.self, 3);
        this.provider2 = ScopedProviders.create(new ProviderFactory7(this.self, 2, 1));
        this.provider3 = StringBuilderUtils.lazyOf(this.self, 6);
        this.provider4 = ScopedProviders.create(new ProviderFactory7(this.self, 9, 1));
        this.provider5 = StringBuilderUtils.lazyOf(this.self, 8);
        this.provider6 = ScopedProviders.create(new ProviderFactory7(this.self, 10, 1));
        this.provider7 = StringBuilderUtils.lazyOf(this.self, 7);
        this.provider8 = StringBuilderUtils.lazyOf(this.self, 5);
        this.provider9 = ScopedProviders.create(new ProviderFactory7(this.self, 4, 1));
        this.provider10 = StringBuilderUtils.lazyOf(this.self, 12);
        this.provider11 = ScopedProviders.create(new ProviderFactory7(this.self, 11, 1));
        this.provider12 = ScopedProviders.create(new ProviderFactory7(this.self, 13, 1));
        this.provider13 = StringBuilderUtils.lazyOf(this.self, 16);
        this.provider14 = ScopedProviders.create(new ProviderFactory7(this.self, 15, 1));
        this.provider15 = ScopedProviders.create(new ProviderFactory7(this.self, 14, 1));
        // provider16 takes id 0, the lowest id passed anywhere in this constructor.
        this.provider16 = StringBuilderUtils.lazyOf(this.self, 0);
        this.provider17 = StringBuilderUtils.lazyOf(this.self, 19);
        this.provider18 = StringBuilderUtils.lazyOf(this.self, 18);
        this.provider19 = StringBuilderUtils.lazyOf(this.self, 20);
        this.provider20 = ScopedProviders.create(new ProviderFactory7(this.self, 17, 1));
        this.provider21 = StringBuilderUtils.lazyOf(this.self, 22);
        this.provider22 = StringBuilderUtils.lazyOf(this.self, 24);
        this.provider23 = StringBuilderUtils.lazyOf(this.self, 23);
        // Built with LazyProviders.create, as are provider76, provider79 and provider90; every
        // other wrapped ProviderFactory7 goes through ScopedProviders.create.
        this.provider24 = LazyProviders.create(new ProviderFactory7(this.self, 21, 1));
        this.provider25 = StringBuilderUtils.lazyOf(this.self, 25);
        this.provider26 = StringBuilderUtils.lazyOf(this.self, 29);
        // provider27 and provider28 take ids 28 and 27, swapped relative to their field numbers.
        this.provider27 = ScopedProviders.create(new ProviderFactory7(this.self, 28, 1));
        this.provider28 = ScopedProviders.create(new ProviderFactory7(this.self, 27, 1));
        this.provider29 = StringBuilderUtils.lazyOf(this.self, 26);
        this.provider30 = StringBuilderUtils.lazyOf(this.self, 30);
        // Built by lazyOf with id 32 and read by createRepository as its RepositoryClient.
        this.provider31 = StringBuilderUtils.lazyOf(this.self, 32);
        this.provider32 = StringBuilderUtils.lazyOf(this.self, 34);
        this.provider33 = ScopedProviders.create(new ProviderFactory7(this.self, 35, 1));
        this.provider34 = ScopedProviders.create(new ProviderFactory7(this.self, 33, 1));
        this.provider35 = StringBuilderUtils.lazyOf(this.self, 37);
        this.provider36 = StringBuilderUtils.lazyOf(this.self, 38);
        this.provider37 = ScopedProviders.create(new ProviderFactory7(this.self, 36, 1));
        this.provider38 = ScopedProviders.create(new ProviderFactory7(this.self, 31, 1));
        this.provider39 = StringBuilderUtils.lazyOf(this.self, 41);
        this.provider40 = ScopedProviders.create(new ProviderFactory7(this.self, 40, 1));
        this.provider41 = ScopedProviders.create(new ProviderFactory7(this.self, 39, 1));
        // provider43 is assigned before provider42 and gets id 42, while provider42 gets 44;
        // assignment order here does not follow field numbering.
        this.provider43 = ScopedProviders.create(new ProviderFactory7(this.self, 42, 1));
        this.provider42 = StringBuilderUtils.lazyOf(this.self, 44);
        this.provider44 = StringBuilderUtils.lazyOf(this.self, 43);
        this.provider45 = StringBuilderUtils.lazyOf(this.self, 47);
        this.provider46 = ScopedProviders.create(new ProviderFactory7(this.self, 46, 1));
        this.provider47 = StringBuilderUtils.lazyOf(this.self, 49);
        this.provider48 = ScopedProviders.create(new ProviderFactory7(this.self, 48, 1));
        this.provider49 = ScopedProviders.create(new ProviderFactory7(this.self, 45, 1));
        this.provider50 = StringBuilderUtils.lazyOf(this.self, 52);
        this.provider51 = StringBuilderUtils.lazyOf(this.self, 53);
        this.provider52 = ScopedProviders.create(new ProviderFactory7(this.self, 51, 1));
        this.provider53 = StringBuilderUtils.lazyOf(this.self, 55);
        this.provider54 = ScopedProviders.create(new ProviderFactory7(this.self, 54, 1));
        this.provider55 = ScopedProviders.create(new ProviderFactory7(this.self, 50, 1));
        this.provider56 = StringBuilderUtils.lazyOf(this.self, 58);
        this.provider57 = ScopedProviders.create(new ProviderFactory7(this.self, 57, 1));
        this.provider58 = ScopedProviders.create(new ProviderFactory7(this.self, 56, 1));
        this.provider59 = StringBuilderUtils.lazyOf(this.self, 60);
        this.provider60 = StringBuilderUtils.lazyOf(this.self, 59);
        this.provider61 = StringBuilderUtils.lazyOf(this.self, 64);
        this.provider62 = ScopedProviders.create(new ProviderFactory7(this.self, 63, 1));
        this.provider63 = StringBuilderUtils.lazyOf(this.self, 62);
        this.provider64 = StringBuilderUtils.lazyOf(this.self, 61);
        this.provider65 = StringBuilderUtils.lazyOf(this.self, 65);
        this.provider66 = StringBuilderUtils.lazyOf(this.self, 68);
        this.provider67 = StringBuilderUtils.lazyOf(this.self, 67);
        this.provider68 = ScopedProviders.create(new ProviderFactory7(this.self, 66, 1));
        this.provider69 = StringBuilderUtils.lazyOf(this.self, 71);
        this.provider70 = StringBuilderUtils.lazyOf(this.self, 70);
        this.provider71 = StringBuilderUtils.lazyOf(this.self, 74);
        this.provider72 = StringBuilderUtils.lazyOf(this.self, 73);
        this.provider73 = StringBuilderUtils.lazyOf(this.self, 72);
        this.provider74 = ScopedProviders.create(new ProviderFactory7(this.self, 69, 1));
        this.provider75 = ScopedProviders.create(new ProviderFactory7(this.self, 76, 1));
        this.provider76 = LazyProviders.create(new ProviderFactory7(this.self, 75, 1));
        this.provider77 = ScopedProviders.create(new ProviderFactory7(this.self, 77, 1));
        this.provider78 = StringBuilderUtils.lazyOf(this.self, 78);
        this.provider79 = LazyProviders.create(new ProviderFactory7(this.self, 79, 1));
        this.provider80 = StringBuilderUtils.lazyOf(this.self, 81);
        this.provider81 = StringBuilderUtils.lazyOf(this.self, 82);
        this.provider82 = StringBuilderUtils.lazyOf(this.self, 80);
        this.provider83 = StringBuilderUtils.lazyOf(this.self, 84);
        this.provider84 = StringBuilderUtils.lazyOf(this.self, 85);
        // The only ProviderFactory7 kept as a field instead of being handed to a wrapper.
        this.providerFactory7 = new ProviderFactory7(this.self, 83, 1);
        this.provider85 = StringBuilderUtils.lazyOf(this.self, 86);
        this.provider86 = ScopedProviders.create(new ProviderFactory7(this.self, 87, 1));
        this.provider87 = ScopedProviders.create(new ProviderFactory7(this.self, 88, 1));
        this.provider88 = StringBuilderUtils.lazyOf(this.self, 90);
        this.provider89 = ScopedProviders.create(new ProviderFactory7(this.self, 89, 1));
        this.provider90 = LazyProviders.create(new ProviderFactory7(this.self, 91, 1));
        this.provider91 = StringBuilderUtils.lazyOf(this.self, 92);
        this.provider92 = StringBuilderUtils.lazyOf(this.self, 93);
        this.provider93 = StringBuilderUtils.lazyOf(this.self, 95);
        this.provider94 = ScopedProviders.create(new ProviderFactory7(this.self, 94, 1));
        this.provider95 = StringBuilderUtils.lazyOf(this.self, 96);
        this.provider96 = StringBuilderUtils.lazyOf(this.self, 97);
        this.provider97 = StringBuilderUtils.lazyOf(this.self, 98);
        this.provider98 = StringBuilderUtils.lazyOf(this.self, 99);
        this.provider99 = StringBuilderUtils.lazyOf(this.self, 102);
        this.provider100 = StringBuilderUtils.lazyOf(this.self, 101);
        this.provider101 = StringBuilderUtils.lazyOf(this.self, 100);
        this.provider102 = StringBuilderUtils.lazyOf(this.self, 103);
        this.provider103 = StringBuilderUtils.lazyOf(this.self, 104);
        this.provider104 = StringBuilderUtils.lazyOf(this.self, 105);
        this.provider105 = StringBuilderUtils.lazyOf(this.self, 106);
        // provider106 and provider107 take ids 108 and 107, again out of step with their numbers.
        this.provider106 = ScopedProviders.create(new ProviderFactory7(this.self, 108, 1));
        this.provider107 = ScopedProviders.create(new ProviderFactory7(this.self, 107, 1));
        this.provider108 = StringBuilderUtils.lazyOf(this.self, 109);
        this.provider109 = StringBuilderUtils.lazyOf(this.self, 110);
        this.provider110 = StringBuilderUtils.lazyOf(this.self, 111);
        this.provider111 = StringBuilderUtils.lazyOf(this.self, 112);
        this.provider112 = StringBuilderUtils.lazyOf(this.self, 113);
        this.provider113 = StringBuilderUtils.lazyOf(this.self, 114);
        this.provider114 = StringBuilderUtils.lazyOf(this.self, 115);
        this.provider115 = StringBuilderUtils.lazyOf(this.self, 116);
        this.provider116 = ScopedProviders.create(new ProviderFactory7(this.self, 117, 1));
        this.provider117 = StringBuilderUtils.lazyOf(this.self, 118);
        this.provider118 = ScopedProviders.create(new ProviderFactory7(this.self, 120, 1));
        this.provider119 = ScopedProviders.create(new ProviderFactory7(this.self, 119, 1));
        this.provider120 = StringBuilderUtils.lazyOf(this.self, 123);
        this.provider121 = ScopedProviders.create(new ProviderFactory7(this.self, 122, 1));
        this.provider122 = StringBuilderUtils.lazyOf(this.self, 126);
        this.provider123 = StringBuilderUtils.lazyOf(this.self, 125);
        this.provider124 = StringBuilderUtils.lazyOf(this.self, 127);
        this.provider125 = ScopedProviders.create(new ProviderFactory7(this.self, 124, 1));
        this.provider126 = ScopedProviders.create(new ProviderFactory7(this.self, 121, 1));
        this.provider127 = StringBuilderUtils.lazyOf(this.self, 128);
        this.provider128 = StringBuilderUtils.lazyOf(this.self, 131);
        this.provider129 = ScopedProviders.create(new ProviderFactory7(this.self, 130, 1));
        this.provider130 = ScopedProviders.create(new ProviderFactory7(this.self, 129, 1));
        this.provider131 = ScopedProviders.create(new ProviderFactory7(this.self, 132, 1));
        this.provider132 = StringBuilderUtils.lazyOf(this.self, 135);
        this.provider133 = ScopedProviders.create(new ProviderFactory7(this.self, 134, 1));
        this.provider134 = ScopedProviders.create(new ProviderFactory7(this.self, 133, 1));
        this.provider135 = StringBuilderUtils.lazyOf(this.self, 138);
        this.provider136 = StringBuilderUtils.lazyOf(this.self, 139);
        this.provider137 = StringBuilderUtils.lazyOf(this.self, 140);
        this.provider138 = StringBuilderUtils.lazyOf(this.self, 141);
        this.provider139 = ScopedProviders.create(new ProviderFactory7(this.self, 137, 1));
        this.provider140 = StringBuilderUtils.lazyOf(this.self, 143);
        this.provider141 = ScopedProviders.create(new ProviderFactory7(this.self, 142, 1));
        this.provider142 = ScopedProviders.create(new ProviderFactory7(this.self, 136, 1));
        this.provider143 = ScopedProviders.create(new ProviderFactory7(this.self, 145, 1));
        this.provider144 = StringBuilderUtils.lazyOf(this.self, 147);
        this.provider145 = ScopedProviders.create(new ProviderFactory7(this.self, 146, 1));
        this.provider146 = ScopedProviders.create(new ProviderFactory7(this.self, 144, 1));
        this.provider147 = ScopedProviders.create(new ProviderFactory7(this.self, 148, 1));
        this.provider148 = StringBuilderUtils.lazyOf(this.self, 149);
        this.provider149 = ScopedProviders.create(new ProviderFactory7(this.self, 150, 1));
        this.provider150 = ScopedProviders.create(new ProviderFactory7(this.self, 151, 1));
        this.provider151 = ScopedProviders.create(new ProviderFactory7(this.self, 152, 1));
        this.provider152 = ScopedProviders.create(new ProviderFactory7(this.self, 153, 1));
        this.provider153 = ScopedProviders.create(new ProviderFactory7(this.self, 154, 1));
        this.provider154 = StringBuilderUtils.lazyOf(this.self, 157);
        this.provider155 = ScopedProviders.create(new ProviderFactory7(this.self, 156, 1));
        this.provider156 = ScopedProviders.create(new ProviderFactory7(this.self, 155, 1));
        this.provider157 = ScopedProviders.create(new ProviderFactory7(this.self, 159, 1));
        this.provider158 = ScopedProviders.create(new ProviderFactory7(this.self, 158, 1));
        this.provider159 = StringBuilderUtils.lazyOf(this.self, 162);
        this.provider160 = ScopedProviders.create(new ProviderFactory7(this.self, 161, 1));
        this.provider161 = ScopedProviders.create(new ProviderFactory7(this.self, 160, 1));
        this.provider162 = StringBuilderUtils.lazyOf(this.self, 163);
        this.provider163 = ScopedProviders.create(new ProviderFactory7(this.self, 164, 1));
        this.provider164 = ScopedProviders.create(new ProviderFactory7(this.self, 166, 1));
        this.provider165 = StringBuilderUtils.lazyOf(this.self, 165);
        this.provider166 = ScopedProviders.create(new ProviderFactory7(this.self, 167, 1));
        this.provider167 = ScopedProviders.create(new ProviderFactory7(this.self, 168, 1));
        // Last provider built, with id 169, the highest id passed in this constructor.
        this.provider168 = StringBuilderUtils.lazyOf(this.self, 169);
    }

    /**
     * Builds a new TaggedHolder2 on each call around provider2's value; a value of another type
     * fails with ClassCastException at the cast.
     */
    public final TaggedHolder2 createWorkManager() {
        return new TaggedHolder2((StateStore) this.provider2.get());
    }

    /**
     * Each call makes new outer objects and calls createSessionClient, so the TypedWrapper inside
     * its LoginBridge is never the one built by createDispatcher or by another call.
     */
    public final ReportManager createEventLogger() {
        return new ReportManager(new LoginBridge((LoginSource) this.provider1.get(), createSessionClient()), new OfferWallWebClient(17), new TrackingEvents(), (ReportSink) this.provider80.get(), (ReportSettings) this.provider81.get());
    }

    /**
     * Java evaluates arguments left to right, so providerFactory.get() runs before
     * createDispatcher; each controller gets its own new ServiceHub with fresh TaggedHolder2 and
     * TypedWrapper objects inside.
     */
    public final ComponentHolder2 createPlayerController() {
        return new ComponentHolder2((ComponentSource) this.providerFactory.get(), createDispatcher());
    }

    /**
     * Pairs provider11's ServiceClient with provider12's ClientConfig; createServiceHub reads the
     * same provider11 and createAnalytics the same provider12.
     */
    public final ConfigurableHolder createPlaybackProvider() {
        return new ConfigurableHolder((ServiceClient) this.provider11.get(), (ClientConfig) this.provider12.get());
    }

    /**
     * Fills a ServiceHub through its fields rather than a constructor; the state manager and
     * listener are built before the session is fetched.
     */
    public final ServiceHub createDispatcher() {
        TaggedHolder2 stateManager = createWorkManager();
        TypedWrapper clientListener = createSessionClient();
        SessionRecord session = (SessionRecord) this.provider9.get();
        // Calling getClass on a null session throws NullPointerException, so a null from provider9
        // fails here before any ServiceHub is created.
        session.getClass();
        ServiceHub dispatcher = new ServiceHub();
        dispatcher.state = stateManager;
        dispatcher.listeners = clientListener;
        dispatcher.session = session;
        return dispatcher;
    }

    /**
     * Wraps the raw context with ContextHolders.wrap and combines it with storage, cache and
     * client from provider3, provider65 and provider31; appContext.context is read again on every
     * call.
     */
    public final CookieRepository createRepository() {
        return new CookieRepository(ContextHolders.wrap(this.appContext.context), (RepositoryStorage) this.provider3.get(), (RepositoryCache) this.provider65.get(), (RepositoryClient) this.provider31.get());
    }

    /**
     * Each call returns a new TypedWrapper over provider2's StateStore; createDispatcher and
     * createEventLogger both call it, so they never share the wrapper.
     */
    public final TypedWrapper createSessionClient() {
        return new TypedWrapper((StateStore) this.provider2.get());
    }

    /**
     * Unlike the create methods, builds nothing new and returns provider59's value with only a
     * cast.
     */
    public final ConfigValue getConfig() {
        return (ConfigValue) this.provider59.get();
    }

    /**
     * Takes its ServiceClient from provider41, not provider11 as createPlaybackProvider and
     * createServiceHub do, and reads provider2 last, after the other three providers.
     */
    public final ServerResponse createAnalytics() {
        return new ServerResponse((ClientConfig) this.provider12.get(), (AnalyticsSink) this.provider77.get(), (ServiceClient) this.provider41.get(), (StateStore) this.provider2.get());
    }

    /**
     * Receives the raw context, not the ContextHolders.wrap form that createRepository uses.
     */
    public final StorageHelper createStorageHelper() {
        return new StorageHelper(this.appContext.context);
    }

    /**
     * Calls provider11.get() twice and provider28.get() three times; each call goes through the
     * provider again, so whether the three holders share one HolderSource depends on provider28's
     * ScopedProviders wrapper.
     */
    public final ServiceHub2 createServiceHub() {
        return new ServiceHub2((ServiceClient) this.provider11.get(), new MultiRoleHolder((HolderSource) this.provider28.get(), (ServiceClient) this.provider11.get()), new ConfigurableHolder((HolderSource) this.provider28.get(), (ServiceClient) this.provider11.get()), new ResourceHolder((HolderSource) this.provider28.get()));
    }
}
