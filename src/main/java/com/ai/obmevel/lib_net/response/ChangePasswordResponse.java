/*
 * An empty subclass, so only BaseResponse fields are available on it.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;

public class ChangePasswordResponse extends BaseResponse {
}
