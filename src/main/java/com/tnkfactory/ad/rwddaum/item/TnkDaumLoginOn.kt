/*
 * Shows the saved point total as digit columns, one RecyclerView per digit, fed from a fixed pool
 * of DefaultBase adapters. bind records the root view and wires a throttled reload button.
 * onViewAttachedToWindow then puts each real digit in its column, while rollNumber fills the
 * columns with random digits that end in the real one and scrolls through them. Column i always
 * holds the i-th digit counted from the right.
 */
package com.tnkfactory.ad.rwddaum.item

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.TnkSession
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.style.DpUtil
import kotlin.random.Random
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import unnamed.DefaultBase

class TnkDaumLoginOn(
    var savePoint: Long,
    val reloadSavePoint: () -> Unit,
) : Item<GroupieViewHolder>() {

    /**
     * Holds the time of the last accepted reload tap; taps within 5000 ms of it are ignored.
     */
    var animatedTime = 0L

    var viewRoot: ViewGroup? = null

    /**
     * There are ten adapters for nine columns; adapter i is always paired with column i.
     */
    val adapters = arrayListOf<DefaultBase>().apply {
        repeat(10) {
            add(DefaultBase())
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            viewRoot = viewHolder.itemView as ViewGroup
            viewHolder.itemView.findViewById<View>(R.id.iv_earn_point_reload).setOnClickListener {
                if (System.currentTimeMillis() - animatedTime < 5000L) return@setOnClickListener
                animatedTime = System.currentTimeMillis()
                reloadSavePoint()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the columns in order from rv_roll_animation1 to rv_roll_animation9; index 0 holds
     * the ones digit in both callers.
     */
    fun getArrRecyclerView(viewRoot: ViewGroup): ArrayList<RecyclerView> {
        return arrayListOf<RecyclerView>(
            viewRoot.findViewById(R.id.rv_roll_animation1),
            viewRoot.findViewById(R.id.rv_roll_animation2),
            viewRoot.findViewById(R.id.rv_roll_animation3),
            viewRoot.findViewById(R.id.rv_roll_animation4),
            viewRoot.findViewById(R.id.rv_roll_animation5),
            viewRoot.findViewById(R.id.rv_roll_animation6),
            viewRoot.findViewById(R.id.rv_roll_animation7),
            viewRoot.findViewById(R.id.rv_roll_animation8),
            viewRoot.findViewById(R.id.rv_roll_animation9)
        )
    }

    override fun getLayout(): Int = R.layout.com_tnk_row_login_on
    override fun onViewAttachedToWindow(holder: GroupieViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Requires bind to have run on this item, or the !! throws; savePoint must have at most
        // nine digits to fit the columns.
        val viewRoot = this.viewRoot!!
        val commaView = viewRoot.findViewById<View>(R.id.com_rwd_save_point_comma)
        val commaView2 = viewRoot.findViewById<View>(R.id.com_rwd_save_point_comma2)
        val arrRecyclerView = getArrRecyclerView(viewRoot)
        val nMyScPoint = savePoint.toString()
        val digit = nMyScPoint.length
        repeat(digit) { i ->
            arrRecyclerView[i].adapter = adapters[i]
            adapters[i].clear()
            // Column i takes the character at digit-1-i: for 12345, column 0 gets 5 and column 4
            // gets 1.
            adapters[i].add(TestNumItem(nMyScPoint[digit - 1 - i].toString()))
            Log.d("MainActivity", "onViewAttachedToWindow: ${nMyScPoint[digit - 1 - i]}")
            // The first comma appears once a fourth digit exists (1234 and up) and the second once
            // a seventh exists (1234567 and up); neither comma is hidden here.
            if (i == 3) commaView.postDelayed({ commaView.visibility = View.VISIBLE }, 100)
            if (i == 6) commaView2.postDelayed({ commaView2.visibility = View.VISIBLE }, 100)
        }
    }

    /**
     * 적립 포인트를 자리별로 랜덤 숫자를 거쳐 굴려서 보여준다
     */
    fun rollNumber() {
        val viewRoot = this.viewRoot ?: return
        val arrRecyclerView = getArrRecyclerView(viewRoot)
        val nMyScPoint = savePoint.toString()
        // Ten or more digits cannot fit the nine columns, so a toast is shown and nothing changes.
        if (nMyScPoint.length > 9) {
            Toast.makeText(this.viewRoot!!.context, "적립 포인트 오류.", Toast.LENGTH_SHORT).show()
            return
        } //  9자리 넘어가면 오류
        repeat(arrRecyclerView.size) { adapters[it].clear() }   //  다 지움
        val commaView = this.viewRoot!!.findViewById<View>(R.id.com_rwd_save_point_comma)
        val commaView2 = this.viewRoot!!.findViewById<View>(R.id.com_rwd_save_point_comma2)
        commaView.visibility = View.GONE    //  패턴에 맞춰서 날라가는 숫자들 사이에 끼어있던 ',' 가리기
        commaView2.visibility = View.GONE   //  패턴에 맞춰서 날라가는 숫자들 사이에 끼어있던 ',' 가리기

        //  리사이클러뷰에 데이터 쌓기
        val rndGenerator = Random(System.currentTimeMillis())
        // Each column's work is posted to viewRoot, so the adapter edits and scrolls run on the
        // view's UI thread, and the shared rndGenerator is only used there.
        TnkSession.runOnIoThread {
            val digit = nMyScPoint.length
            for (i in 0 until digit) {
                this.viewRoot!!.post {
                    arrRecyclerView[i].adapter = adapters[i]
                    // rollCount is 1 to 4 because the upper bound is exclusive. The loop adds
                    // rollCount+1 random digits from 0 to 8, then the real digit, so a rollCount
                    // of 2 gives 4 rows.
                    val rollCount = rndGenerator.nextInt(1, 5)
                    for (j in 0..rollCount) {
                        val rNum = rndGenerator.nextInt(0, 9)
                        Log.d("MainActivity", "rNum: $rNum")
                        adapters[i].add(TestNumItem(rNum.toString()))
                    }
                    adapters[i].add(TestNumItem(nMyScPoint[digit - 1 - i].toString()))
                    Log.d("MainActivity", "last point: ${nMyScPoint[digit - 1 - i]}")
                    val recyclerView = arrRecyclerView[i]
                    recyclerView.postDelayed({
                        // Scrolls dpToPx(40f) × rollCount × 2 pixels over 500 ms at constant
                        // speed, starting 100 ms after the rows are added.
                        recyclerView.smoothScrollBy(0, DpUtil.dpToPx(40f) * rollCount * 2, LinearInterpolator(), 500)
                    }, 100)
                    // Commas return 200 ms after their column is filled, using the same four- and
                    // seven-digit thresholds as onViewAttachedToWindow.
                    if (i == 3) commaView.postDelayed({ commaView.visibility = View.VISIBLE }, 200)
                    if (i == 6) commaView2.postDelayed({ commaView2.visibility = View.VISIBLE }, 200)
                }
            }
        }
    }

    class TestNumItem(val num: String) : Item<GroupieViewHolder>() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.com_tnk_tv_number).text = num
        }

        override fun getLayout(): Int = R.layout.com_tnk_roll_animation_num

    }
}
