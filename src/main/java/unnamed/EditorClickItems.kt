package unnamed

// The editor's click items that EventTracker2.trackEvent maps to their CommunityTabLog events and that
// have no file of their own; like TopbarPost and the others, each carries only its title (layer1).

data class TopbarExit(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class TopbarMoreAdcontent(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class PopupExitCancel(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class PopupExitWithoutSave(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class ToolbarMedia(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class ToolbarPoll(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class PollPeriod(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class MediaImageAlbum(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class MediaGif(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class TopicNew(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class SourceHistory(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class SourceSearchNews(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}

data class SourceSearchChannel(val layer1: String) : TitledItem {
    override fun getTitle(): String = layer1
}
