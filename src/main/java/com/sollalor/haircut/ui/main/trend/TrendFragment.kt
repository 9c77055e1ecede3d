/*
 * Hosts the trend screen: it inflates its layout through view binding and attaches a click
 * listener to the settings image once the view exists.
 */
package com.sollalor.haircut.ui.main.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollalor.haircut.databinding.FragmentTrendBinding
import com.sollalor.haircut.ui.main.MainActivity

class TrendFragment : Fragment() {
    private lateinit var mainActivity: MainActivity
    private lateinit var binding: FragmentTrendBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MainActivity; any other activity makes this cast throw.
        mainActivity = requireActivity() as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initEvent reads the lateinit binding, so it can only run after onCreateView has set it.
        initEvent()
    }


    private fun initEvent() {
        binding.apply {
            imgSetting.setOnClickListener {
            }
        }
    }
}
