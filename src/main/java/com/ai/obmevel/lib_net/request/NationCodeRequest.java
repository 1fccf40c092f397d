/*
 * Carries no fields of its own beyond those inherited from BaseRequest.
 */
package com.ai.obmevel.lib_net.request;

import com.ai.obmevel.lib_net.base.BaseRequest;

public class NationCodeRequest extends BaseRequest {
}
