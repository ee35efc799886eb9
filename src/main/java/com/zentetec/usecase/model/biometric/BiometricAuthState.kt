package com.zentetec.usecase.model.biometric

/**
 * Whether the device can authenticate with a biometric now.
 */
enum class BiometricAuthState {
    Available, NoHardware, HardwareUnavailable, NoneEnrolled
}
