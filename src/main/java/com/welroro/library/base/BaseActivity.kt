/*
 * Base for screens. It reads the subclass's generic type arguments to create the view model and
 * inflate the binding, and wraps the binding in a vertical container. It then runs init, initView,
 * addObserve and initData in that order. The view model's defUI events show and hide one loading
 * dialog, and setToolBarTitle adds a shared toolbar only when the layout lacks its own title.
 */
package com.welroro.library.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.dravevel.mvvm.app.MVVMLin
import com.welroro.library.R
import com.welroro.library.databinding.CustonProgressDialogBinding
import com.welroro.library.databinding.ToolbarLayoutBaseBinding
import java.lang.reflect.ParameterizedType

/**
 * Activity基类：由泛型参数创建 ViewModel 和 ViewBinding，依次调用 init → initView → addObserve → initData
 *
 * @param VM  继承自BaseViewModel的ViewModel
 * @param DB  继承ViewBinding的Binding
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewBinding> : AppCompatActivity() {
    protected lateinit var mBinding: DB

    protected lateinit var mViewModel: VM

    @JvmField
    protected val TAG: String = this.javaClass.simpleName

    private lateinit var content: LinearLayout
    private var toolbar: ToolbarLayoutBaseBinding? = null
    private var loading: Dialog? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.eTag(TAG, "激活页面：" + javaClass.simpleName)
        // Works only when the class's direct superclass carries the concrete types: argument 0 is
        // the view model class and argument 1 is the binding class.
        val type = javaClass.genericSuperclass as ParameterizedType
        mViewModel = ViewModelProvider(this, MVVMLin.getConfig().viewModelFactory())
            .get(type.actualTypeArguments[0] as Class<VM>)
        lifecycle.addObserver(mViewModel)
        val bindingClass = type.actualTypeArguments[1] as Class<*>
        // Calls the generated binding's static inflate(LayoutInflater). The root is attached to
        // the container below, not directly to the window.
        mBinding = bindingClass.getDeclaredMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DB
        // The content sits in a vertical container so that setToolBarTitle can put the toolbar above it.
        content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        // Height 0 with weight 1 lets the content fill whatever space is left below a toolbar
        // added later.
        content.addView(mBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(content)
        mViewModel.defUI.showDialog.observe(this) { showLoading() }
        mViewModel.defUI.dismissDialog.observe(this) { dismissLoading() }
        init(savedInstanceState)
        initView(savedInstanceState)
        addObserve()
        initData()
    }

    /**
     * 设置标题：布局自带 toolBarTitle 时用它，否则在内容上方加入基础标题栏
     */
    fun setToolBarTitle(title: String?) {
        val own = mBinding.root.findViewById<TextView>(R.id.toolBarTitle)
        if (own != null) {
            own.text = title
            return
        }
        // The base toolbar is inflated once and inserted at index 0, above the content. Later
        // calls only change its text.
        val bar = toolbar ?: ToolbarLayoutBaseBinding.inflate(layoutInflater, content, false).also {
            content.addView(it.root, 0)
            it.toolBar.setNavigationIcon(R.drawable.ic_toolbar_back)
            it.toolBar.setNavigationOnClickListener { onBackPressed() }
            toolbar = it
        }
        bar.toolBarTitle.text = title
    }

    fun showLoading() {
        // The dialog is built on first use and then reused. The user cannot cancel it, so it stays
        // until dismissLoading runs.
        if (loading == null) {
            loading = Dialog(this).apply {
                setContentView(CustonProgressDialogBinding.inflate(layoutInflater).root)
                setCancelable(false)
            }
        }
        loading!!.show()
    }

    fun dismissLoading() {
        loading?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    /**
     * 初始化，在 ViewModel 和 Binding 创建之后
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
}
