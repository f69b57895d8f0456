/*
 * Declares a screen binding the cancellation layout to its view model, adding no behaviour of its
 * own.
 */
package com.valbevo.lib.me.ui;

import com.valbevo.lib.databinding.ActivityCancellationBinding;
import com.valbevo.lib.me.viewmodel.CancellationModel;
import com.welroro.library.base.BaseActivity;

public class CancellationActivity extends BaseActivity<CancellationModel, ActivityCancellationBinding> {


}
