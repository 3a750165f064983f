/*
 * Shows a title-less popup with a transparent window background, built from an install-check
 * layout. Its confirm button opens a market details link, and its close button cancels the dialog.
 * Because it is not cancelable, those two buttons are the only way out.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView

import com.tnkfactory.ad.rwdplus.kakao.R

class TnkAlertPopup(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)  // 타이틀바 제거
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 배경 투명
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.com_rwd_plus_install_check_popup, null)

        view.findViewById<TextView>(R.id.btn_confirm).apply {
            setOnClickListener {
                // The dialog stays open after the market link is launched; only the close button
                // dismisses it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kakao.talk"))
                context.startActivity(intent)
            }
        }
        view.findViewById<TextView>(R.id.tv_close).apply {
            setOnClickListener {
                // cancel() notifies any cancel listener and then dismisses the dialog.
                cancel()
            }
        }
        setContentView(view) // 커스텀한 view를 Dialog에 보여줍니다.

        setCancelable(false) // 백 버튼이나 외부 영역 터치 시 팝업을 닫지 않도록 합니다.
    }
}
