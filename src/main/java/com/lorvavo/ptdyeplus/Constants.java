/*
 * The reach limit is 30 blocks, and its square is kept so distance checks can skip a square root.
 */
package com.lorvavo.ptdyeplus;

public class Constants {
    public static final int REACH_DISTANCE = 30;
    public static final double REACH_DISTANCE_SQR = Math.pow(REACH_DISTANCE, 2);
}
