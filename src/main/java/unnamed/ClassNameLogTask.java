/*
 * Loads the ad, then passes its context and this class's name to ThreadUtils.saveSampledGdt.
 */
package unnamed;

public final class ClassNameLogTask implements Runnable {

    public final BiddingAd task;

    public ClassNameLogTask(BiddingAd task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.load();
        ThreadUtils.saveSampledGdt(task.context, ClassNameLogTask.class.getName());
    }
}
