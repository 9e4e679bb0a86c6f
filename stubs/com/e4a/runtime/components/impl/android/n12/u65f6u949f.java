// Stand-in for the missing E4A runtime: the timer (时钟) component.
package com.e4a.runtime.components.impl.android.n12;

import com.e4a.runtime.components.Component;

public interface u65f6u949f extends Component {
    /** A period above 0 fires 周期事件 every that many ms on the main thread; 0 stops the timer. */
    void 时钟周期(int period);

    /** Event: one period has passed. */
    void 周期事件();
}
