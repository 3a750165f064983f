/*
 * Shows a profile card with a thumbnail, a name and either an add button or a home button, and
 * turns taps on it into calls on one callback. The init block inflates the layout and routes
 * clicks on the whole card, the add view, the home view and the close image to this class's
 * onClick, which picks the callback method by view id. setViewModel binds the views to the view
 * model's observable values, so visibility, text, accessibility descriptions and image follow the
 * view model. Taps before setPlusFriendAddListener is called do nothing, because every callback
 * call is null-safe.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kakao.tv.player.R
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

class PlayerPlusFriendLayout(context: Context) : KTVScreenSizeLayout(context, null, 0), View.OnClickListener {
    interface PlusFriendLayoutCallback {
        fun onAddClicked()
        fun onHomeClicked()
        fun onCloseClicked()
    }

    private val profileThumb: KTVImageView
    private val nameView: TextView
    private val addView : TextView
    private val homeView : TextView

    /**
     * Null until setPlusFriendAddListener runs; setting it again replaces the previous callback.
     */
    private var listener: PlusFriendLayoutCallback? = null

    init {
        View.inflate(context, R.layout.ktv_player_plus_friend_layout, this)
        // Taps on the card's background reach onClick with v == this and are treated as a close.
        setOnClickListener(this)

        profileThumb = findViewById(R.id.ktv_image_profile_thumb)
        nameView = findViewById(R.id.ktv_plus_friend_name)
        addView = findViewById(R.id.ktv_plus_friend_add)
        addView.setOnClickListener(this)
        homeView = findViewById(R.id.ktv_plus_friend_home)
        homeView.setOnClickListener(this)

        findViewById<View>(R.id.ktv_image_close).setOnClickListener(this)
    }

    /**
     * Only views whose listener was set to this class land here; an id that matches none of the
     * three buttons counts as a close only when it is the layout itself.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.ktv_plus_friend_add -> listener?.onAddClicked()
            R.id.ktv_plus_friend_home -> listener?.onHomeClicked()
            R.id.ktv_image_close -> listener?.onCloseClicked()
            else -> if(v == this) {
                listener?.onCloseClicked()
            }
        }
    }

    /**
     * Left empty, so a screen-mode change makes no layout change in this class.
     */
    override fun onNormalScreen() {
    }

    override fun onFullScreen() {
    }

    override fun onMiniScreen() {
    }

    fun setPlusFriendAddListener(listener: PlusFriendLayoutCallback) {
        this.listener = listener
    }

    internal fun setViewModel(viewModel: KTVControllerViewModel) {
        // Add and home are exclusive: true shows home and hides add, false does the reverse, and
        // GONE also frees the hidden button's space.
        viewModel.isPlusFriend.observe(lifecycleOwner) { b ->
            addView.visibility = if (!b) View.VISIBLE else View.GONE
            homeView.visibility = if (b) View.VISIBLE else View.GONE
        }

        viewModel.plusFriendName.observe(lifecycleOwner) {
            nameView.text = it
            // Both accessibility descriptions are built from the same name, so they are refreshed
            // whenever the name changes.
            homeView.contentDescription = resources.getString(R.string.content_description_plus_friend_home_layout, it)
            addView.contentDescription = resources.getString(R.string.content_description_plus_friend_add_layout, it)
        }

        viewModel.plusFriendThumbnail.observe(lifecycleOwner) { url ->
            profileThumb.loadImage(url)
        }

        // Screen-mode changes are handed to the inherited applyScreenMode.
        viewModel.commonViewModel.screenMode.observe(lifecycleOwner) { mode ->
            applyScreenMode(mode)
        }
    }

}
