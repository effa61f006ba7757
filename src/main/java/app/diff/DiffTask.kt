package app.diff

import android.os.Handler
import app.diff2.ItemDiffCallback
import app.diff2.ListDiffCallback
import app.model.FileEntry
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import java.util.ArrayDeque
import java.util.Collections

/**
 * Started on a new thread by the chained call at the end of run. The lists are compared here, and
 * the result is applied on handler's thread.
 */
class DiffTask(private val differ: AsyncDiffer<Any>, private val newItems: List<Any>, private val handler: Handler) : Runnable {
	override fun run() {
		// Mode 3 selects ItemDiffCallback and every other mode uses ListDiffCallback. Both lists
		// must be ArrayList instances, or the casts throw ClassCastException.
		val callback: DiffUtil.Callback = if (differ.mode != 3)
			ListDiffCallback(
				differ.currentList as ArrayList<FileEntry>,
				newItems as ArrayList<FileEntry>
			)
		else ItemDiffCallback(differ.currentList as ArrayList<FileEntry>, newItems as ArrayList<FileEntry>)
		val oldSize = callback.oldListSize
		val newSize = callback.newListSize
		val diagonals = ArrayList<Diagonal>()
		val stack = ArrayList<Range>()
		stack.add(Range(0, oldSize, 0, newSize))
		// Half the combined size, rounded up. For sizes 5 and 6, max is 6 and each array has 13
		// slots. Diagonal k is stored at k + max, so k = -max lands at index 0.
		val max = (oldSize + newSize + 1) / 2
		val forward = IntArray(max * 2 + 1)
		val backward = IntArray(max * 2 + 1)
		val rangePool = ArrayList<Range>()
		// Ranges are taken last in, first out. A range where a snake is found is split in two and
		// both halves are pushed back. A range with no snake is kept in rangePool for reuse.
		while (!stack.isEmpty()) {
			val range = stack.removeAt(stack.size - 1)
			// Middle snake of the current range, searched from both ends at once
			val middleSnake: Snake? = run findSnake@{
				if (range.oldSize() >= 1 && range.newSize() >= 1) {
					val rangeMax = (range.newSize() + range.oldSize() + 1) / 2
					forward[1 + max] = range.oldListStart
					backward[1 + max] = range.oldListEnd
					for (step in 0 until rangeMax) {
						// Forward pass
						val checkForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1
						val forwardDelta = range.oldSize() - range.newSize()
						var k = -step
						while (k <= step) {
							val startX: Int
							var x: Int
							// At the edge diagonals only one neighbour exists. Otherwise the step
							// starts from whichever neighbour reached further.
							if (k != -step && (k == step || forward[k + 1 + max] <= forward[k - 1 + max])) {
								startX = forward[k - 1 + max]
								x = startX + 1
							} else {
								startX = forward[k + 1 + max]
								x = startX
							}
							var y = x - range.oldListStart + range.newListStart - k
							// startY is taken before the diagonal run, so the returned snake
							// includes the single non-diagonal step.
							val startY = if (step != 0 && x == startX) y - 1 else y
							while (x < range.oldListEnd && y < range.newListEnd && callback.areItemsTheSame(x, y)) {
								x++
								y++
							}
							forward[k + max] = x
							if (checkForward) {
								val backwardK = forwardDelta - k
								// The searches have met once the backward pass on the same
								// diagonal is at or before x.
								if (backwardK >= -step + 1 && backwardK <= step - 1 && backward[backwardK + max] <= x) {
									val found = Snake()
									found.startX = startX
									found.startY = startY
									found.endX = x
									found.endY = y
									found.reverse = false
									return@findSnake found
								}
							}
							k += 2
						}
						// Backward pass
						val checkBackward = (range.oldSize() - range.newSize()) % 2 == 0
						val backwardDelta = range.oldSize() - range.newSize()
						var backK = -step
						while (backK <= step) {
							val startX: Int
							var x: Int
							// This mirrors the forward choice, except that a smaller x reaches
							// further here.
							if (backK != -step && (backK == step || backward[backK + 1 + max] >= backward[backK - 1 + max])) {
								startX = backward[backK - 1 + max]
								x = startX - 1
							} else {
								startX = backward[backK + 1 + max]
								x = startX
							}
							var y = range.newListEnd - (range.oldListEnd - x - backK)
							val startY = if (step != 0 && x == startX) y + 1 else y
							while (x > range.oldListStart && y > range.newListStart && callback.areItemsTheSame(x - 1, y - 1)) {
								x--
								y--
							}
							backward[backK + max] = x
							if (checkBackward) {
								val forwardK = backwardDelta - backK
								if (forwardK >= -step && forwardK <= step && forward[forwardK + max] >= x) {
									val found = Snake()
									found.startX = x
									found.startY = y
									found.endX = startX
									found.endY = startY
									found.reverse = true
									return@findSnake found
								}
							}
							backK += 2
						}
					}
				}
				null
			}
			if (middleSnake != null) {
				if (middleSnake.diagonalSize() > 0) {
					val curX: Int = middleSnake.startX
					val curY: Int = middleSnake.startY
					// With equal x and y spans, the whole snake is diagonal. Otherwise its one
					// non-diagonal step is trimmed from the start of the stored diagonal.
					val yDiff = middleSnake.endY - curY
					val xDiff = middleSnake.endX - curX
					diagonals.add(
						if (yDiff != xDiff) {
							if (middleSnake.reverse) {
								Diagonal(curX, curY, middleSnake.diagonalSize())
							} else if (yDiff > xDiff) {
								Diagonal(curX, curY + 1, middleSnake.diagonalSize())
							} else {
								Diagonal(curX + 1, curY, middleSnake.diagonalSize())
							}
						} else {
							Diagonal(curX, curY, xDiff)
						}
					)
				}
				// The part before the snake goes into a pooled or new object. range itself is
				// reused for the part after it.
				val newRange = if (!rangePool.isEmpty()) rangePool.removeAt(rangePool.size - 1) else Range()
				newRange.oldListStart = range.oldListStart
				newRange.newListStart = range.newListStart
				newRange.oldListEnd = middleSnake.startX
				newRange.newListEnd = middleSnake.startY
				stack.add(newRange)
				range.oldListStart = middleSnake.endX
				range.newListStart = middleSnake.endY
				stack.add(range)
			} else {
				rangePool.add(range)
			}
		}
		// Diagonals arrive in search order, not position order, so they are sorted before building
		// result.
		Collections.sort(diagonals, compareBy<Diagonal> { it.x })
		val result = DiffResult(callback, diagonals, forward, backward)
		// The list swap and the update dispatch both happen on handler's thread. The head of
		// pendingUpdates is removed only here.
		this.handler.post {
			this.differ.pendingUpdates.remove()
			this.differ.currentList.clear()
			this.differ.currentList.addAll(this.newItems)
			var posX = result.oldListSize
			var posY = result.oldListSize
			var posN = result.newListSize
			val batchingCallback = BatchingListUpdateCallback(AdapterListUpdateCallback(differ))
			val postponedUpdates = ArrayDeque<PostponedUpdate>()
			// Diagonals are walked from last to first, so updates sent so far never shift
			// positions still to be visited.
			var i = result.diagonals.size - 1
			while (i >= 0) {
				val diagonal = result.diagonals[i]
				val endX = diagonal.x + diagonal.size
				val endY = diagonal.y + diagonal.size
				while (posX > endX) {
					posX--
					val status = result.oldItemStatuses[posX]
					if ((status and 12) != 0) {
						// Bits above the low four hold the index of the paired entry. Until that
						// entry is met, this one waits in postponedUpdates.
						val newPos = status shr 4
						val postponedUpdate = postponedItem(postponedUpdates, newPos, false)
						if (postponedUpdate != null) {
							val fromPos = posY - postponedUpdate.currentPos - 1
							batchingCallback.onMoved(posX, fromPos)
							if ((status and 4) != 0) {
								batchingCallback.onChanged(fromPos, 1, result.callback.getChangePayload(posX, newPos))
							}
						} else {
							postponedUpdates.add(PostponedUpdate(posX, posY - posX - 1, true))
						}
					} else {
						batchingCallback.onRemoved(posX, 1)
						posY--
					}
				}
				while (posN > endY) {
					posN--
					val status = result.newItemStatuses[posN]
					if ((status and 12) != 0) {
						val itemId = status shr 4
						val fromPosPostponed = postponedItem(postponedUpdates, itemId, true)
						if (fromPosPostponed == null) {
							postponedUpdates.add(PostponedUpdate(posN, posY - posX, false))
						} else {
							val fromPos = posY - fromPosPostponed.currentPos - 1
							batchingCallback.onMoved(fromPos, posX)
							if ((status and 4) != 0) {
								batchingCallback.onChanged(posX, 1, result.callback.getChangePayload(itemId, posN))
							}
						}
					} else {
						batchingCallback.onInserted(posX, 1)
						posY++
					}
				}
				for (j in 0 until diagonal.size) {
					if ((result.oldItemStatuses[diagonal.x + j] and 15) == 2) {
						batchingCallback.onChanged(diagonal.x + j, 1, result.callback.getChangePayload(diagonal.x + j, diagonal.y + j))
					}
				}
				posX = diagonal.x
				posN = diagonal.y
				i--
			}
			batchingCallback.dispatchLastEvent()
			// The next queued list starts only after this one is applied, so it is compared
			// against the list just installed.
			if (differ.pendingUpdates.size > 0) {
				val nextItems = differ.pendingUpdates.peek()
				// A Handler built without arguments uses the current thread's looper, which is
				// handler's thread here.
				val h = android.os.Handler()
				Thread(DiffTask(differ, nextItems, h)).start()
			}
		}
	}
}

// DiffUtil keeps its Range, Snake, Diagonal, DiffResult and PostponedUpdate package-private, so the
// diff above has its own, with the same members.

/** Part of both lists still to compare: old oldListStart until oldListEnd, new newListStart until newListEnd. */
private class Range(var oldListStart: Int = 0, var oldListEnd: Int = 0, var newListStart: Int = 0, var newListEnd: Int = 0) {
	fun newSize() = newListEnd - newListStart
	fun oldSize() = oldListEnd - oldListStart
}

/** A middle snake from (startX, startY) to (endX, endY); reverse when the backward pass found it. */
private class Snake {
	var startX = 0
	var startY = 0
	var endX = 0
	var endY = 0
	var reverse = false
	fun diagonalSize() = Math.min(endX - startX, endY - startY)
}

/** size matching items from old position x and new position y. */
private class Diagonal(val x: Int, val y: Int, val size: Int)

/**
 * diagonals between an edge diagonal at each end, and the statuses of the old and new items on
 * them: the other list's position shifted left by 4, then 1 unchanged or 2 changed.
 */
private class DiffResult(val callback: DiffUtil.Callback, val diagonals: MutableList<Diagonal>, val oldItemStatuses: IntArray, val newItemStatuses: IntArray) {
	val oldListSize = callback.oldListSize
	val newListSize = callback.newListSize

	init {
		oldItemStatuses.fill(0)
		newItemStatuses.fill(0)
		val first = diagonals.firstOrNull()
		if (first == null || first.x != 0 || first.y != 0) diagonals.add(0, Diagonal(0, 0, 0))
		diagonals.add(Diagonal(oldListSize, newListSize, 0))
		for (diagonal in diagonals) for (i in 0 until diagonal.size) {
			val flag = if (callback.areContentsTheSame(diagonal.x + i, diagonal.y + i)) 1 else 2
			oldItemStatuses[diagonal.x + i] = ((diagonal.y + i) shl 4) or flag
			newItemStatuses[diagonal.y + i] = ((diagonal.x + i) shl 4) or flag
		}
	}
}

/** One half of a move waiting for the other: its position in its own list, its current position, and whether it is the removal. */
private class PostponedUpdate(val posInOwnerList: Int, var currentPos: Int, val removal: Boolean)

/** Takes the waiting update of position posInList on the given side and shifts the ones after it. */
private fun postponedItem(updates: MutableCollection<PostponedUpdate>, posInList: Int, removal: Boolean): PostponedUpdate? {
	var found: PostponedUpdate? = null
	val itr = updates.iterator()
	while (itr.hasNext()) {
		val update = itr.next()
		if (update.posInOwnerList == posInList && update.removal == removal) {
			found = update
			itr.remove()
			break
		}
	}
	while (itr.hasNext()) {
		val update = itr.next()
		if (removal) update.currentPos-- else update.currentPos++
	}
	return found
}
