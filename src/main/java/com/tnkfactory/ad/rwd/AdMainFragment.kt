/*
 * Fragment whose onViewCreated override is empty, so creating its view adds no behavior.
 */
package com.tnkfactory.ad.rwd

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

class AdMainFragment : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
