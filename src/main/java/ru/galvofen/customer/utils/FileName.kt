/*
 * Names the files kept in the app's private storage: each constant's value is the file name that
 * FileUtils reads, writes and deletes, and cleanAllCache walks every constant.
 */
package ru.galvofen.customer.utils

enum class FileName(val value: String) {
    Chain("chain"),
    GymList("gymList"),
    MainGym("gym"),
    ScheduleGyms("scheduleGyms"),
    TrainingGym("trainingGym"),
    LockerGym("lockerGym"),
    BookingGym("bookingGym"),
    ServicePackGym("servicePackGym"),
    BalanceGym("balanceGym"),
    PriceListGym("priceListGym"),
    Profile("userProfile"),
    AvailableFeatures("availableFeatures"),
    ScheduleFilter("scheduleFilter"),
    EmployeeListGym("employeeGymList"),
    ScheduleList("scheduleList"),
    Balance("balance"),
    Bonus("bonus"),
    VisitBookingGym("visitBookingGym"),

    // Настройки приложения
    LocalSettings("localSettings"),
}
