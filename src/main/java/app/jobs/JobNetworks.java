/*
 * Returns the network that a running job's JobParameters report for it.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworks {
    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }
}
