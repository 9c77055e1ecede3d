package com.sollalor.haircut.base

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixbemex.app.service.activities.IxbemexActivity

/**
 * Sets the layout of getLayoutResId() as content through data binding, then runs init, initView,
 * initData, initObserve and initEvent in that order: init reads the intent and makes what the
 * other steps use.
 */
abstract class BaseActivity<VB : ViewDataBinding> : IxbemexActivity() {
    lateinit var binding: VB

    abstract fun getLayoutResId(): Int

    abstract fun init()

    abstract fun initView()

    abstract fun initData()

    abstract fun initObserve()

    abstract fun initEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before init, since every step may read it.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        init()
        initView()
        initData()
        initObserve()
        initEvent()
    }

    /**
     * Opens the screen with the string extras "DATA" and "DATA2".
     */
    fun openActivityWithData(destination: Class<*>, data: String, data2: String) {
        // Screens read these extras under the names "DATA" and "DATA2".
        startActivity(Intent(this, destination).putExtra("DATA", data).putExtra("DATA2", data2))
    }
}
