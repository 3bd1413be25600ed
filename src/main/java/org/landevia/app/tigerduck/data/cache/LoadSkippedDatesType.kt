/*
 * Pins Map<String, List<String>>; its type property feeds loadJsonFile for skipped_dates.json.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.z7a

class LoadSkippedDatesType : z7a<Map<String, List<String>>>()
