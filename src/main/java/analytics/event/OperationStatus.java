/*
 * Three plain outcome constants with no fields or behaviour beyond their names and order.
 */
package analytics.event;

public enum OperationStatus {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR;

    OperationStatus() {
    }
}
