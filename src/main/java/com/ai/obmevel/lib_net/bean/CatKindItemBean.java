/*
 * Empty subclass of Basebean that adds no fields or behaviour.
 */
package com.ai.obmevel.lib_net.bean;

import com.ai.obmevel.lib_net.base.Basebean;

public class CatKindItemBean extends Basebean {
}
