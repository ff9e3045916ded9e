/*
 * Wraps a callback for use from layouts, with an optional guard that is evaluated each time the
 * command fires. Each constructor sets either a no-argument action or a one-argument consumer.
 * Only the execute overload that matches what was set therefore has any effect.
 */
package com.lib.core.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;
    private BindingFunction<Boolean> canExecute0;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute0) {
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }

    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        // Boolean.TRUE.equals treats a null result from the guard as false, so the callback is
        // skipped.
        return Boolean.TRUE.equals(canExecute0.call());
    }

    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

}
