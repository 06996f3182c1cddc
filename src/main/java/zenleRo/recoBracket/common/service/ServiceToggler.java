package zenleRo.recoBracket.common.service;

/** Switches the library's background logging service on and off. */
public class ServiceToggler {
    private static final ServiceToggler instance = new ServiceToggler();
    private boolean started;

    public static ServiceToggler getInstance() {
        return instance;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
    }
}
