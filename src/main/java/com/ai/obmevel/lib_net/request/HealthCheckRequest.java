/*
 * Empty subclass of BaseRequest with no fields or methods.
 */
package com.ai.obmevel.lib_net.request;

import com.ai.obmevel.lib_net.base.BaseRequest;

public class HealthCheckRequest extends BaseRequest {
}
