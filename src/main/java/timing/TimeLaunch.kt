package timing

/**
 * The launch timer slot of GlobalToastHelper (timeLaunch); the toasts themselves are taken by the
 * helper's scheduled executor.
 */
class TimeLaunch
