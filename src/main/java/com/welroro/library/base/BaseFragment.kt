/*
 * Base for fragments. init runs in onCreate before any view exists, the binding is inflated in
 * onCreateView, and onViewCreated creates the view model and runs initView, addObserve and
 * initData. lazyLoadData runs once per view, the first time the fragment is both resumed and not
 * hidden.
 */
package com.welroro.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dravevel.mvvm.app.MVVMLin
import java.lang.reflect.ParameterizedType

/**
 * Fragment基类：onCreate 中 init，视图创建后 initView → addObserve → initData，lazyLoadData 在页面第一次可见时调用
 *
 * @param VM  继承自BaseViewModel的ViewModel
 * @param DB  继承ViewBinding的Binding
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewBinding> : Fragment() {
    protected lateinit var mBinding: DB

    protected lateinit var mViewModel: VM

    @JvmField
    protected val TAG: String = this.javaClass.simpleName

    private var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before the view exists: reads arguments and registers result launchers.
        init(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = javaClass.genericSuperclass as ParameterizedType
        // Uses the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
        // attachToParent false, since the fragment manager attaches the returned root.
        mBinding = (type.actualTypeArguments[1] as Class<*>)
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        return mBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        // The view model is fetched here, after init, so init must not touch mViewModel or
        // mBinding.
        mViewModel = ViewModelProvider(this, MVVMLin.getConfig().viewModelFactory())
            .get(type.actualTypeArguments[0] as Class<VM>)
        lifecycle.addObserver(mViewModel)
        // Reset for each new view, so a fragment whose view is recreated runs lazyLoadData again.
        isLoaded = false
        initView(savedInstanceState)
        addObserve()
        initData()
    }

    override fun onResume() {
        super.onResume()
        loadOnce()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Needed for fragments switched with hide and show, as in MainActivity. Such fragments
        // stay resumed while hidden, so showing one triggers its first load here.
        loadOnce()
    }

    private fun loadOnce() {
        if (!isLoaded && !isHidden && isResumed) {
            isLoaded = true
            lazyLoadData()
        }
    }

    open fun init(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun addObserve() {}

    open fun initData() {}

    /**
     * 懒加载，页面第一次可见时调用
     */
    open fun lazyLoadData() {}
}
