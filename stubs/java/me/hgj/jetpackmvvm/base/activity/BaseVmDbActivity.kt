// Stand-in for JetpackMvvm's BaseVmDbActivity (me.hgj.jetpackmvvm, not served): an activity that makes its
// ViewModel and its data binding from its type arguments, then runs initView and createObserver.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    /** The layout to show; 0 inflates the binding class of the second type argument. */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId() != 0) {
            mDatabind = DataBindingUtil.setContentView(this, layoutId())
        } else {
            mDatabind = typeArgument(javaClass, 1).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as DB
            setContentView(mDatabind.root)
        }
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, 0) as Class<VM>)
        initView(savedInstanceState)
        createObserver()
    }
}
