package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.logging.Handler;

/**
 * The application that Quarkus.run loads by this name. Static init runs the static-init task; start
 * runs the runtime tasks in order on the same StartupContext, and stop runs the shutdown tasks they
 * registered.
 */
public class ApplicationImpl extends Application {

    /**
     * One context spans static init, start and stop, so values stored during static init are still
     * there for the runtime tasks, and stop closes what they registered.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        // Log records wait in the delayed handler until it is given a handler to write them to.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        Timing.staticInitStarted(false);
        // The static-init task reads the values stored here, so this call must come first.
        ExtensionStandIns.beforeStaticInit(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // This fills the Config roots that the tasks below read, so it must run before any of
        // them.
        Config.readConfig();
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // These two values are stored before the executor and Vert.x tasks run, so those tasks can
        // read them under these keys.
        STARTUP_CONTEXT.putValue("proxykey26", vertxCoreRecorder.createThreadFactory(LaunchMode.NORMAL));
        STARTUP_CONTEXT.putValue("proxykey24", vertxCoreRecorder.executionContextHandler());
        new ThreadPoolSetup$createExecutor2117483448().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$build1776260624().deploy(STARTUP_CONTEXT);
        // The runtime synthetic-bean task reads the values stored here, so this call must come
        // just before it.
        ExtensionStandIns.beforeRuntimeInit(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
        Timing.printStartupTime(getName(), null, Application.class.getPackage().getImplementationVersion(),
                "cdi, vertx", ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        // Closing the context runs the shutdown tasks that the startup tasks registered; the test
        // checks that this shuts the executor down.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "app";
    }
}
