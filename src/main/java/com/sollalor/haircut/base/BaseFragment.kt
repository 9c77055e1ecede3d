package com.sollalor.haircut.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates the layout of getLayoutResId() through data binding and calls init once the view
 * exists; init runs the fragment's other steps itself.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun getLayoutResId(): Int

    abstract fun init()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager adds it to container.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is made again, such as after a back-stack return, with the
        // binding from onCreateView.
        init()
    }

    /**
     * Opens the screen from this activity, and finishes this activity when isFinish is true.
     */
    fun Activity.openActivity(destination: Class<*>, isFinish: Boolean) {
        startActivity(Intent(this, destination))
        if (isFinish) finish()
    }

    /**
     * Opens the screen with the string extras "DATA" and "DATA2".
     */
    fun Activity.openActivityWithData(destination: Class<*>, data: String, data2: String) {
        // These extensions on Activity are callable only inside this class, for example
        // requireActivity().openActivity(...).
        startActivity(Intent(this, destination).putExtra("DATA", data).putExtra("DATA2", data2))
    }
}
