/*
 * Creates the executor used at runtime. ExecutorRecorder is built from the thread pool
 * configuration and receives the shutdown context, the NORMAL launch mode, a thread factory and a
 * context handler taken from the StartupContext. Its result is stored under proxykey41, which
 * VertxCoreProcessor$build1776260624 later reads as its ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ExecutorRecorder executorRecorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf resolves the constant by name, and a name that is not in LaunchMode would throw
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = startupContext.getValue("proxykey26");
        Object contextHandler = startupContext.getValue("proxykey24");
        // Each cast throws ClassCastException if its context key holds an object of a different
        // type.
        startupContext.putValue("proxykey41", executorRecorder.setupRunTime(((ShutdownContext) shutdownContext), launchMode, ((ThreadFactory) threadFactory), ((ContextHandler) contextHandler)));
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {
        };
        return args;
    }}
