/*
 * Holds a duration in milliseconds. Each accessor divides by a fixed unit and truncates toward
 * zero.
 */
package ru.galvofen.customer.utils;

public class TimeSpan {
    private long milliseconds;

    public long milliseconds() {
        return milliseconds;
    }

    public long seconds(){
        return milliseconds / 1000;
    }

    public int minutes(){
        // For example, 90,000 ms gives 1 minute. The int cast narrows the result.
        return (int)(milliseconds / 60000);
    }

    public int hours(){
        return (int)(milliseconds / 3600000);
    }

    public int days(){
        return (int)(milliseconds / 86400000);
    }

    public int years(){
        // Uses 365-day years of 31,536,000 seconds each.
        return (int)(milliseconds / 1000 / 31536000L);
    }

    public TimeSpan(long milliseconds){
        this.milliseconds = milliseconds;
    }
}
