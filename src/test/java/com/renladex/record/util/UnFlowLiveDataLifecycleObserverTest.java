/*
 * Checks that when the owner's lifecycle reaches ON_DESTROY, the binding removes its observer's
 * entry from the UnFlowLiveData's observer map and unregisters itself from the lifecycle.
 */
package com.renladex.record.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnFlowLiveDataLifecycleObserverTest {

    private LifecycleRegistry registry;

    @Test
    public void destroyingTheOwnerDropsTheObserver() {
        // The registry is its own owner. A field is used because a lambda cannot read a local
        // variable before that variable is assigned.
        registry = new LifecycleRegistry(() -> registry);
        // The registry is moved to CREATED first so that ON_DESTROY is a valid transition from its
        // state.
        registry.setCurrentState(Lifecycle.State.CREATED);
        UnFlowLiveDataLifecycleObserver binding = new UnFlowLiveDataLifecycleObserver();
        binding.unFlowLiveData = new UnFlowLiveData<String>();
        binding.lifecycle = registry;
        binding.observer = value -> { };
        // The entry is inserted by hand so that the test can see it removed.
        UnFlowLiveData.getObserverMap(binding.unFlowLiveData).put(binding.observer, new MutableLiveData<String>());
        registry.addObserver(binding);

        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(UnFlowLiveData.getObserverMap(binding.unFlowLiveData).isEmpty());
        // A count of zero shows that the binding unregistered itself from the lifecycle.
        assertEquals(0, registry.getObserverCount());
    }
}
