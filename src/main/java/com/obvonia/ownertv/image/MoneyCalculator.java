/*
 * Subtracts amounts and rounds to four decimals: 0.3 minus 0.1 gives 0.2.
 */
package com.obvonia.ownertv.image;

/**
 * 金额计算器
 */
public class MoneyCalculator {

    public static double subtract(double src, double dest){

        return Math.round((src - dest)*10000)/10000.0;

    }
}
