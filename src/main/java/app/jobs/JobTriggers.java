/*
 * Exposes the content authorities and URIs whose changes triggered a job, read directly from its
 * JobParameters.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobTriggers {
    public static String[] getTriggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }
}
