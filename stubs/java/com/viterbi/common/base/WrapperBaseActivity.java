// Stand-in for the com.viterbi.common base library (not served by any registry): the BaseActivity variant some screens extend; nothing more is called on it.
package com.viterbi.common.base;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends ActivityViewModel> extends BaseActivity<V, P> {
}
