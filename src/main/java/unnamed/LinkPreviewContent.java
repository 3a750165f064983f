/*
 * Compose content lambda that holds one LinkPreview, with caseId choosing the layout: 0 draws
 * ImageWithCaption and any other value draws IconTextRow. Both branches check the changed flags
 * first and call S instead of composing when the check fails.
 */
package unnamed;

public final class LinkPreviewContent implements Function3 {
    public final int caseId;
    public final LinkPreview state;

    public LinkPreviewContent(LinkPreview linkPreview, int i) {
        this.caseId = i;
        this.state = linkPreview;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        LinkPreview linkPreview = this.state;
        ComposableScope scope = (ComposableScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        switch (i) {
            case 0: {
                scope.getClass();
                // composes only when the changed flags ask for it, otherwise skips
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(flags & 1, changed)) {
                    SlotComponentsKt.ImageWithCaption(linkPreview.title, linkPreview.caption, linkPreview.thumbnail, null, 0.0f, composerImpl, 0, 24);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            default: {
                scope.getClass();
                // Same test as case 0: flags 0x10 masks to 16, so changed is false, while 0x11
                // gives 17 and 0x00 gives 0, both true.
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(flags & 1, changed)) {
                    String str = linkPreview.title;
                    String str2 = linkPreview.subtitle;
                    String str3 = linkPreview.caption;
                    // getClass throws NullPointerException when subtitle or caption is null,
                    // before either is read.
                    str2.getClass();
                    str3.getClass();
                    // A non-blank subtitle is passed through truncateWithEllipsis with 5;
                    // otherwise the caption is used with 10.
                    SlotComponentsKt.IconTextRow(str, !StringChecks.isBlank(str2) ? SlotComponentsKt.truncateWithEllipsis(5, str2) : SlotComponentsKt.truncateWithEllipsis(10, str3), linkPreview.thumbnail, null, false, 0.0f, composerImpl, 0, 56);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
        }
    }
}
