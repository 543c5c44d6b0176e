/*
 * Debugger service for FreeMarker templates that tracks loaded templates and their breakpoints by
 * template name. When it is constructed, it exports a remote debugger object over RMI and passes
 * its stub to a DebuggerServer that it starts. When a template is registered, the element at each
 * stored breakpoint's line is wrapped in a DebugBreak. Hitting a break calls the suspend method,
 * which notifies every listener and blocks the rendering thread until the environment is notified.
 * Templates are held through weak references whose queue is drained on each state lookup, and a
 * name's state is dropped once it has neither templates nor breakpoints.
 */
package unnamed;

import freemarker.core.DebugBreak;
import freemarker.core.Environment;
import freemarker.core.TemplateElement;
import freemarker.core._CoreAPI;
import freemarker.debug.Breakpoint;
import freemarker.debug.DebuggerListener;
import freemarker.debug.EnvironmentSuspendedEvent;
import freemarker.debug.impl.DebuggerService;
import freemarker.template.Template;
import freemarker.template.utility.UndeclaredThrowableException;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TemplateDebugService extends DebuggerService {
    /**
     * Weak reference to a loaded template that keeps the template's name. When the template is
     * collected and the reference comes off the queue, the name shows which state to remove it
     * from.
     */
    public static final class TemplateWeakRef extends WeakReference {
        public final String templateName;

        public TemplateWeakRef(String templateName, Template template, ReferenceQueue queue) {
            super(template, queue);
            this.templateName = templateName;
        }
    }

    /**
     * Per-name record of the weak template references and the breakpoints set for that name; one
     * record can cover several loaded copies of a template.
     */
    public static final class TemplateState {
        public final ArrayList templates = new ArrayList();
        public final ArrayList breakpoints = new ArrayList();

        /**
         * A record with neither templates nor breakpoints is removed by getTemplateState after it
         * purges collected references.
         */
        public final boolean isUnused() {
            return templates.isEmpty() && breakpoints.isEmpty();
        }
    }

    /**
     * Maps template name to TemplateState. Both callers shown lock this map before calling
     * getTemplateState, which reads entries and may remove them.
     */
    public final HashMap templateStates = new HashMap();
    /**
     * Environments currently paused at a break. Each is added on suspend and removed in a finally
     * block whether the thread resumes normally or fails.
     */
    public final HashSet suspendedEnvironments = new HashSet();
    /**
     * Only the values are used here, and every one of them is notified on each suspend.
     */
    public final HashMap listeners = new HashMap();
    /**
     * Receives TemplateWeakRefs once their templates are collected; getTemplateState drains it.
     */
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    public final RemoteDebuggerImpl rmiService;
    public final DebuggerServer rmiRegistration;

    /**
     * A RemoteException is printed and rethrown unchecked, so construction fails rather than
     * producing a service with no remote side.
     */
    public TemplateDebugService() {
        try {
            rmiService = new RemoteDebuggerImpl(this);
            Remote remote = RemoteObject.toStub(rmiService);
            rmiRegistration = new DebuggerServer((Serializable) remote);
            rmiRegistration.start();
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Replaces every DebugBreak child with the element it wraps, looping so that nested breaks are
     * removed too. It then recurses into the unwrapped child; for example, a child
     * DebugBreak(DebugBreak(x)) becomes x.
     */
    public static void unwrapDebugBreaks(TemplateElement element) {
        for (int i = 0, len = element.getChildCount(); i < len; i++) {
            TemplateElement child = _CoreAPI.getChildElement(element, i);
            while (child instanceof DebugBreak) {
                child = _CoreAPI.getChildElement(child, 0);
                element.setChildAt(i, child);
            }

            unwrapDebugBreaks(child);
        }
    }

    public static TemplateElement findElementAtLine(int line, TemplateElement element) {
        if (element.getBeginLine() <= line && element.getEndLine() >= line) {
            List foundChildren = new ArrayList();

            for (Enumeration e = element.children(); e.hasMoreElements();) {
                TemplateElement found = findElementAtLine(line, (TemplateElement) e.nextElement());

                if (found != null) {
                    foundChildren.add(found);
                }
            }

            TemplateElement bothEnds = null;
            for (int j = 0; j < foundChildren.size(); j++) {
                TemplateElement child = (TemplateElement) foundChildren.get(j);

                // The first result is kept as a fallback for when no later result starts on the
                // target line.
                if (bothEnds == null) {
                    bothEnds = child;
                }

                // If this child starts on the target line and
                // goes beyond it, choose it to be the result.
                if (child.getBeginLine() == line && child.getEndLine() > line) bothEnds = child;

                // If this child exists only on target line we
                // choose it to be the result.
                if (child.getBeginLine() == child.getEndLine() && child.getBeginLine() == line) {
                    bothEnds = child;
                    break;
                }
            }

            return (bothEnds != null) ? bothEnds : element;
        }

        return null;
    }

    /**
     * Clears the name's breakpoints and strips DebugBreak wrappers from every still-loaded
     * template of that name, removing references whose template has been collected.
     */
    public static void resetTemplateBreaks(TemplateState state) {
        state.breakpoints.clear();

        for (Iterator i = state.templates.iterator(); i.hasNext();) {
            TemplateWeakRef ref = (TemplateWeakRef) i.next();
            Template template = (Template) ref.get();

            if (template == null) {
                i.remove();
            } else {
                unwrapDebugBreaks(template.getRootTreeNode());
            }
        }
    }

    /**
     * Runs on the rendering thread at a break and returns the environment's stopped flag as it
     * stands when the thread wakes. An interrupt is swallowed and ends the wait just as a notify
     * does.
     */
    @Override
    public final boolean OOooooo(Environment env, String templateName, int line)
        throws RemoteException {
        RemoteDebuggedEnvironment debuggedEnv =
            (RemoteDebuggedEnvironment) RemoteDebuggedEnvironment.forEnvironment(env);

        synchronized(suspendedEnvironments) {
            suspendedEnvironments.add(debuggedEnv);
        }

        try {
            EnvironmentSuspendedEvent event =
                new EnvironmentSuspendedEvent(this, templateName, line, debuggedEnv);

            // Listeners are called while this map is locked, so a listener that blocks also holds
            // up other threads suspending at the same time.
            synchronized(listeners) {
                final Collection callbacks = listeners.values();

                for (Iterator i = callbacks.iterator(); i.hasNext();) {
                    DebuggerListener callback = (DebuggerListener) i.next();
                    callback.environmentSuspended(event);
                }
            }

            synchronized(debuggedEnv) {
                try {
                    debuggedEnv.wait();
                } catch (InterruptedException e) { }
            }

            return debuggedEnv.stopped;
        } finally {
            synchronized(suspendedEnvironments) {
                suspendedEnvironments.remove(debuggedEnv);
            }
        }
    }

    /**
     * Creates the name's state if needed and adds a weak reference to the template, then inserts a
     * DebugBreak above the element at each stored breakpoint's line. Lines that no element covers
     * are skipped.
     */
    @Override
    public final void Ooooooo(Template template) {
        String templateName = template.getName();

        synchronized(templateStates) {
            TemplateState state = getTemplateState(templateName);
            if (state == null) {
                state = new TemplateState();
                templateStates.put(templateName, state);
            }

            state.templates.add(new TemplateWeakRef(
                templateName, template, referenceQueue));

            for (Iterator i = state.breakpoints.iterator(); i.hasNext();) {
                TemplateElement root = template.getRootTreeNode();
                Breakpoint breakpoint = (Breakpoint) i.next();
                TemplateElement element = findElementAtLine(breakpoint.getLine(), root);

                if (element == null) {
                    continue;
                }

                TemplateElement parent = _CoreAPI.getParentElement(element);
                DebugBreak dbg = new DebugBreak(element);
                // The break takes the element's exact index in its parent, so unwrapDebugBreaks
                // can later put the element back in the same place.
                parent.setChildAt(parent.getIndex(element), dbg);
            }
        }
    }

    /**
     * Drains the reference queue before the lookup, so states for collected templates without
     * breakpoints do not pile up. Returns null for an unknown name.
     */
    public final TemplateState getTemplateState(String templateName) {
        TemplateWeakRef ref;

        while ((ref = (TemplateWeakRef) referenceQueue.poll()) != null) {
            String refTemplateName = ref.templateName;
            // The nested call drains any remaining queued references before returning, so the
            // outer loop normally ends on its next poll.
            TemplateState refState = getTemplateState(refTemplateName);

            if (refState != null) {
                refState.templates.remove(ref);

                if (refState.isUnused()) {
                    templateStates.remove(refTemplateName);
                }
            }
        }

        return (TemplateState) templateStates.get(templateName);
    }

    /**
     * Returns the state's own breakpoint list, not a copy, so callers see later changes. An
     * unknown name gets the immutable empty list.
     */
    @Override
    public final List ooooooo(String templateName) {
        List res;

        synchronized(templateStates) {
            TemplateState state = getTemplateState(templateName);
            res = state == null ? Collections.EMPTY_LIST : state.breakpoints;
        }

        return res;
    }

    /**
     * Stops the server first, then force-unexports the remote object even if calls are in
     * progress. Any failure there is ignored so that RemoteDebuggedEnvironment.cleanup still runs.
     */
    @Override
    public final void oOooooo() {
        rmiRegistration.stop();

        try {
            UnicastRemoteObject.unexportObject(rmiService, true);
        } catch (Exception e) { }

        RemoteDebuggedEnvironment.cleanup();
    }
}
