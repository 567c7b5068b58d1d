/*
 * Empty view contract: adds no methods beyond those IView declares.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;

public interface H5View extends IView {
}
