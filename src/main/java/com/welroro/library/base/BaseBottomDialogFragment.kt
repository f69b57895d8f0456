/*
 * Base class for a dialog fragment shown full-width at the bottom of the screen, with a
 * ViewBinding and a ViewModel both resolved by reflection from the subclass's generic type
 * arguments. onCreate calls init, onCreateView inflates the view, and onViewCreated creates the
 * ViewModel and then runs initView, addObserve and initData in that order. onStart applies the
 * cancel flags and the window attributes. Results go back to the caller through an
 * OnDialogListener registered with setListener.
 */
package com.welroro.library.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dravevel.mvvm.app.MVVMLin
import com.blankj.utilcode.util.LogUtils
import com.welroro.library.R
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * <p>BottomDialogFragment基类</p>
 * <p>描述: 从底部弹出的DialogFragment的基类.</p>
 *
 * @param VM  继承自BaseViewModel的ViewModel
 * @param DB  继承ViewBinding的Binding
 */
abstract class BaseBottomDialogFragment<VM : BaseViewModel, DB : ViewBinding> : DialogFragment() {
    // Binding
    protected lateinit var mBinding: DB

    // ViewModel
    protected lateinit var mViewModel: VM

    //界面数据监听
    protected lateinit var mDialogListener: OnDialogListener

    /**
     * Holds the runtime subclass name, so log lines name the concrete dialog rather than this base
     * class.
     */
    private val TAG = this.javaClass.simpleName

    /**
     * Every callback has an empty default body, so a caller overrides only the buttons it cares
     * about.
     */
    abstract class OnDialogListener {
        /**
         * 确定数据返回
         */
        open fun onConfirmClickListener(data: Any) {}

        /**
         * 来源按钮
         */
        open fun onLeftClickListener() {}

        /**
         * 去往按钮
         */
        open fun onRightClickListener() {}

        /**
         * DialogFragment关闭按钮
         */
        open fun onCloseClickListener() {}
    }

    /**
     * 记录页面创建并执行初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.eTag(TAG, "激活fragment页面：" + javaClass.simpleName)
        // Runs before any view exists, so mBinding and mViewModel are not yet initialised inside
        // init.
        init(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.eTag(TAG, "销毁fragment页面：" + javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // Both flags default to false, so unless a subclass overrides them, neither the back key
        // nor an outside touch dismisses the dialog.
        dialog!!.setCancelable(isCanCancelable())
        dialog!!.setCanceledOnTouchOutside(isCanCanceledOnTouchOutside())
        // Window attributes are reapplied each time the fragment starts, not only on first show.
        setWindow()
    }

    /**
     * 设置dialog的window属性
     */
    private fun setWindow() {
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT//宽度充满屏幕
        params.gravity = Gravity.BOTTOM//与屏幕底部对齐
        //设置动画
        params.windowAnimations = R.style.BottomDialogAnimation
        window.setAttributes(params)
        // Replaces the default dialog background with a transparent one, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must exist before the subclass hooks run, and it observes the fragment's
        // lifecycle rather than the view's.
        createViewModel()
        lifecycle.addObserver(mViewModel)
        initView(savedInstanceState)
        addObserve()
        initData()
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // Only the direct superclass is inspected: for class X : BaseBottomDialogFragment<MyVM,
        // DialogXBinding>, index 1 yields DialogXBinding.
        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        val aClass: Class<*> = type.actualTypeArguments[1] as Class<*>
        return if (ViewBinding::class.java.isAssignableFrom(aClass) && aClass != ViewBinding::class.java) {
            // Calls the binding class's static inflate(LayoutInflater) with a null receiver, so
            // the root is inflated without a parent container.
            val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            mBinding = method.invoke(null, inflater) as DB
            mBinding.root
        } else if (layoutId() != 0) {
            inflater.inflate(layoutId(), container, false)
        } else {
            throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing an already added instance only logs, avoiding adding the same fragment twice.
        if (!isAdded) {
            super.show(manager, tag)
        } else {
            Log.d(TAG, " has add to FragmentManager")
        }
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Index 0 is VM; if it is not a concrete class, BaseViewModel is used instead.
            var tp: Type = type.actualTypeArguments[0]
            if (tp !is Class<*>) {
                tp = BaseViewModel::class.java
            }
            val viewModelClass = tp as Class<VM>
            // With sharing on, the activity's store is used, so every fragment in that activity
            // requesting the same class gets the same instance.
            val store = if (isShareVM()) requireActivity().viewModelStore else viewModelStore
            // initBinding has already thrown for a non-parameterized superclass, so by the time
            // this runs the ViewModel is always assigned.
            mViewModel = ViewModelProvider(store, defaultViewModelProviderFactory).get(viewModelClass)
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // A factory from the global MVVMLin config takes priority, and the fragment's default
        // factory is used only when that returns null.
        return MVVMLin.getConfig().viewModelFactory() ?: super.getDefaultViewModelProviderFactory()
    }

    /**
     * 是否共用Activity的ViewModel
     */
    open fun isShareVM(): Boolean = false

    /**
     * 设置是否能够触屏取消
     */
    protected open fun isCanCanceledOnTouchOutside() = false

    /**
     * 设置是否能够取消
     */
    protected open fun isCanCancelable() = false


    /**
     * 获取dialog的高度
     */
    protected open fun getDialogHeight(): Int = resources.displayMetrics.heightPixels - resources.displayMetrics.heightPixels / 3

    /**
     * 设置LayoutId
     * 如不使用ViewBinding，则需要子类重写该方法（自动加载相应的布局）
     */
    open fun layoutId(): Int = 0

    /**
     * 初始化
     */
    open fun init(savedInstanceState: Bundle?) {}

    /**
     * 初始化View
     */
    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 观察数据监听
     */
    open fun addObserve() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 设置提示框的监听
     */
    open fun setListener(dialogListener: OnDialogListener) {
        // mDialogListener is lateinit, so invoking a callback before this is called throws.
        this.mDialogListener = dialogListener
    }
}
