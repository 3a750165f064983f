/*
 * Task that releases a ServiceBinding, with the action chosen by type. Type 0 treats target as a
 * ServiceBinding and unbinds from its service under the binding's lock once no other call is
 * active. Any other type treats target as a ServiceConnectionImpl wrapping a binding: it detaches
 * the binding's death recipient from the service binder and clears service and bound.
 */
package unnamed;

public final class ServiceCleanupTask extends FailureReportingTask {
    public final Object target;
    public final int type;

    public ServiceCleanupTask(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0 -> {
                // For example, activeCalls 2 becomes 1 and the service stays bound; 1 becomes 0
                // and the unbind path runs; 0 skips the decrement and unbinds directly.
                // afterUnbind runs on the unbind path even when service was already null.
                synchronized (((ServiceBinding) this.target).lock) {
                    // Keeps the service bound while other calls still use it
                    if (((ServiceBinding) this.target).activeCalls.get() > 0 && ((ServiceBinding) this.target).activeCalls.decrementAndGet() > 0) {
                        ((ServiceBinding) this.target).logger.info("Leaving the connection open for other ongoing calls.");
                    } else {
                        if (((ServiceBinding) this.target).service != null) {
                            ((ServiceBinding) this.target).logger.info("Unbind from service.");
                            ((ServiceBinding) this.target).context.unbindService(((ServiceBinding) this.target).connection);
                            ((ServiceBinding) this.target).bound = false;
                            ((ServiceBinding) this.target).service = null;
                            ((ServiceBinding) this.target).connection = null;
                        }
                        ((ServiceBinding) this.target).afterUnbind();
                    }
                }
            }
            default -> {
                ServiceBinding binding = (ServiceBinding) ((ServiceConnectionImpl) this.target).target;
                binding.logger.info("unlinkToDeath");
                binding.service.asBinder().unlinkToDeath(binding.deathRecipient, 0);
                binding.service = null;
                binding.bound = false;
            }
        }
    }
}
