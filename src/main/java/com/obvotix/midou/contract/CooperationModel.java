/*
 * Empty model contract: adds no methods beyond those IModel declares.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IModel;

public interface CooperationModel extends IModel {
}
