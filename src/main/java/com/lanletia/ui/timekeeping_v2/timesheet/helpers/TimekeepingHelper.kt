/*
 * Converts time cards' clock-in and clock-out instants into worked-duration strings formatted as
 * HH:MM. Each method subtracts start from end in epoch millis. When the result is negative, it
 * recomputes the span after moving the end forward with DateUtils.addOneDay. The per-card total
 * also subtracts a break length taken from processBreakHours.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.helpers

import android.util.Log
import com.lanletia.helpers.DateUtils
import com.lanletia.models.TimeCard
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimekeepingHelper {
    private const val TAG = "TimekeepingHelper"


    /**
     * Sums worked millis over every card that has both times set; cards missing either time are
     * skipped, so an empty list yields "00:00 hrs".
     */
    fun processAllTimeCardToWorkHours(timeCards: List<TimeCard>): String {
        var totalWorkHoursMillis: Long = 0
        timeCards.forEach { timeCard ->
            if (timeCard.timeOut != null && timeCard.timeIn != null) {
                val clockOut = timeCard.timeOut!!
                val clockIn = timeCard.timeIn!!
                var workedMillis = clockOut.time - clockIn.time
                // A negative span, such as out at 06:00 against in at 22:00 on the same date, is
                // treated as crossing midnight.
                if (workedMillis < 0) {
                    workedMillis = DateUtils.addOneDay(clockOut.time) - clockIn.time
                }
                totalWorkHoursMillis += workedMillis
            }
        }
        // Example: 9,000,000 ms gives 2 hours and 150 total minutes, leaving 30 minutes and "02:30
        // hrs"; leftover seconds are truncated.
        val totalHours = TimeUnit.MILLISECONDS.toHours(totalWorkHoursMillis)
        val totalMinutes =
            TimeUnit.MILLISECONDS.toMinutes(totalWorkHoursMillis) - TimeUnit.HOURS.toMinutes(
                totalHours
            )

        return "${String.format(Locale.getDefault(), "%02d:%02d", totalHours, totalMinutes)} hrs"


    }

    fun processTotalWorkHours(timeCard: TimeCard): String {
        // If either time is missing, the method returns "00:00" at once, with no " hrs" suffix,
        // matching this method's normal return format.
        val clockInMillis = timeCard.timeIn?.time ?: return "00:00"
        val clockOutMillis = timeCard.timeOut?.time ?: return "00:00"
        val dateInString = DateUtils.formatMillisToDate(clockInMillis, "dd-MM-yyyy hh:mm a")
        val dateOutString = DateUtils.formatMillisToDate(clockOutMillis, "dd-MM-yyyy hh:mm a")

        Log.d(TAG, "Clock In: $dateInString and Clock Out:$dateOutString")
        var hoursDuration = clockOutMillis - clockInMillis
        Log.d(TAG, "hoursDuration: $hoursDuration")
        if (hoursDuration < 0) {
            Log.d(TAG, "Adding 1 day to clockOut")
            hoursDuration = DateUtils.addOneDay(clockOutMillis) - clockInMillis

            Log.d(TAG, "Added 1 day to hoursDuration: $hoursDuration")
        }


        if (!timeCard.breaks.isNullOrEmpty()) {
            // Only the first element of breaks is deducted, and only when both its breakOut and
            // breakIn are set.
            val lastBreak = timeCard.breaks[0]
            if (lastBreak.breakOut != null && lastBreak.breakIn != null) {
                val breakHours = processBreakHours(
                    lastBreak.breakOut!!.time,
                    lastBreak.breakIn!!.time
                )

                hoursDuration -= breakHours
                Log.d(TAG, "Deduct break to hoursDuration: $hoursDuration")
            }

        }
        // If the deducted break exceeds the worked span, hoursDuration is negative here and the
        // formatted fields carry minus signs.
        val totalHours = TimeUnit.MILLISECONDS.toHours(hoursDuration)
        val totalMinutes =
            TimeUnit.MILLISECONDS.toMinutes(hoursDuration) - TimeUnit.HOURS.toMinutes(
                totalHours
            )

        return String.format(Locale.getDefault(), "%02d:%02d", totalHours, totalMinutes)

    }

    /**
     * Returns the break length in millis as breakIn minus breakOut, so callers pass the out time
     * first, then the in time.
     */
    fun processBreakHours(breakOutTime: Long, breakInTime: Long): Long {
        Log.d(TAG, "breakout millis: $breakOutTime and breakin millis: $breakInTime")
        val dateInString = DateUtils.formatMillisToDate(breakOutTime, "dd-MM-yyyy hh:mm a")
        val dateOutString = DateUtils.formatMillisToDate(breakInTime, "dd-MM-yyyy hh:mm a")

        Log.d(TAG, "Break Out: $dateInString and Break In:$dateOutString")
        var breakDuration = breakInTime - breakOutTime
        Log.d(TAG, "breakDuration: $breakDuration")

        //check if break is into next day
        if (breakDuration < 0) {
            breakDuration = DateUtils.addOneDay(breakInTime) - breakOutTime
            Log.d(TAG, "new breakDuration: $breakDuration")
        }


        // The span, including any next-day adjustment, passes through
        // DateUtils.roundOffToTheNearestSeconds before the caller subtracts it from work time.
        return DateUtils.roundOffToTheNearestSeconds(breakDuration)
    }

}
