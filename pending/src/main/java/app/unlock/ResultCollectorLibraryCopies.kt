// Case 0 of app/unlock/ResultCollector.kt, a copy of DataStore's data-flow unwrapping collector, cut out of the
// first commit's file and kept here unchanged. The real DataStore is used; this file stays out of the build.
package app.unlock

            /**
             * Unwraps one DataValue: DataSuccess emits its payload downstream, DataError and
             * DataFailure rethrow their stored throwable, DataUnset throws IllegalStateException,
             * and any other value throws the result of r9.l(0).
             */
            0 -> {
                // A null value matches none of the listed types, so it reaches the final else
                // branch and throws.
                val value = value as DataValue?
                if (value is DataError) {
                    throw value.a
                }
                if (value !is DataFailure) {
                    if (value is DataSuccess) {
                        downstream.emit(value.a)
                    } else if (value is DataUnset) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else {
                        throw r9.l(0)
                    }
                } else {
                    throw value.a
                }
            }
