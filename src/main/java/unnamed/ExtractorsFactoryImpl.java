/*
 * Supplies ExoPlayer with an extractor array picked by an integer fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

public final class ExtractorsFactoryImpl implements ExtractorsFactory {
	
	public final int type;
	
	public ExtractorsFactoryImpl(int type) {
		this.type = type;
	}
	
	@Override
	public final Extractor[] createExtractors() {
		// 0 takes AmrExtractor's array; any other value, negatives included, takes Ac3Extractor's.
		switch (type) {
		case 0: {
			return AmrExtractor.sbJCthk();
		}default: {
			return Ac3Extractor.sbJCthk();
		}}
	}
	
}
