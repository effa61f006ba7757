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
		val snakePool = ArrayList<Range>()
		// Ranges are taken last in, first out. A range where a snake is found is split in two and
		// both halves are pushed back. A range with no snake is kept in snakePool for reuse.
		while (!stack.isEmpty()) {
			val snake = stack.removeAt(stack.size - 1)
			// Middle snake of the current range, searched from both ends at once
			val d: Snake? = run findSnake@{
				if (snake.b() >= 1 && snake.a() >= 1) {
					val rangeMax = (snake.a() + snake.b() + 1) / 2
					forward[1 + max] = snake.a
					backward[1 + max] = snake.b
					for (step in 0 until rangeMax) {
						// Forward pass
						val checkForward = Math.abs(snake.b() - snake.a()) % 2 == 1
						val forwardDelta = snake.b() - snake.a()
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
							var y = x - snake.a + snake.c - k
							// startY is taken before the diagonal run, so the returned snake
							// includes the single non-diagonal step.
							val startY = if (step != 0 && x == startX) y - 1 else y
							while (x < snake.b && y < snake.d && callback.areItemsTheSame(x, y)) {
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
									found.a = startX
									found.b = startY
									found.c = x
									found.d = y
									found.e = false
									return@findSnake found
								}
							}
							k += 2
						}
						// Backward pass
						val checkBackward = (snake.b() - snake.a()) % 2 == 0
						val backwardDelta = snake.b() - snake.a()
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
							var y = snake.d - (snake.b - x - backK)
							val startY = if (step != 0 && x == startX) y + 1 else y
							while (x > snake.a && y > snake.c && callback.areItemsTheSame(x - 1, y - 1)) {
								x--
								y--
							}
							backward[backK + max] = x
							if (checkBackward) {
								val forwardK = backwardDelta - backK
								if (forwardK >= -step && forwardK <= step && forward[forwardK + max] >= x) {
									val found = Snake()
									found.a = x
									found.b = y
									found.c = startX
									found.d = startY
									found.e = true
									return@findSnake found
								}
							}
							backK += 2
						}
					}
				}
				null
			}
			if (d != null) {
				if (d.a() > 0) {
					val curX: Int = d.a
					val curY: Int = d.b
					// With equal x and y spans, the whole snake is diagonal. Otherwise its one
					// non-diagonal step is trimmed from the start of the stored diagonal.
					val yDiff = d.d - curY
					val xDiff = d.c - curX
					diagonals.add(
						if (yDiff != xDiff) {
							if (d.e) {
								Diagonal(curX, curY, d.a())
							} else if (yDiff > xDiff) {
								Diagonal(curX, curY + 1, d.a())
							} else {
								Diagonal(curX + 1, curY, d.a())
							}
						} else {
							Diagonal(curX, curY, xDiff)
						}
					)
				}
				// The part before the snake goes into a pooled or new object. snake itself is
				// reused for the part after it.
				val newRange = if (!snakePool.isEmpty()) snakePool.removeAt(snakePool.size - 1) else Range()
				newRange.a = snake.a
				newRange.c = snake.c
				newRange.b = d.a
				newRange.d = d.b
				stack.add(newRange)
				snake.b = snake.b
				snake.d = snake.d
				snake.a = d.c
				snake.c = d.d
				stack.add(snake)
			} else {
				snakePool.add(snake)
			}
		}
		// Diagonals arrive in search order, not position order, so they are sorted before building
		// result.
		Collections.sort(diagonals, compareBy<Diagonal> { it.a })
		val result = DiffResult(callback, diagonals, forward, backward)
		// The list swap and the update dispatch both happen on handler's thread. The head of
		// pendingUpdates is removed only here.
		this.handler.post {
			this.differ.pendingUpdates.remove()
			this.differ.currentList.clear()
			this.differ.currentList.addAll(this.newItems)
			var posX = result.e
			var posY = result.e
			var posN = result.f
			val updateBatch = AdapterListUpdateCallback(differ)
			val anyBatch: Any = updateBatch
			val batchingCallback = if (anyBatch is BatchingListUpdateCallback) anyBatch else BatchingListUpdateCallback(updateBatch)
			val postponedUpdates = ArrayDeque<PostponedUpdate>()
			// Diagonals are walked from last to first, so updates sent so far never shift
			// positions still to be visited.
			var i = result.a.size - 1
			while (i >= 0) {
				val diagonal = result.a[i]
				val endX = diagonal.a + diagonal.c
				val endY = diagonal.b + diagonal.c
				while (posX > endX) {
					posX--
					val status = result.b[posX]
					if ((status and 12) != 0) {
						// Bits above the low four hold the index of the paired entry. Until that
						// entry is met, this one waits in postponedUpdates.
						val newPos = status shr 4
						val postponedUpdate = postponedItem(postponedUpdates, newPos, false)
						if (postponedUpdate != null) {
							val fromPos = posY - postponedUpdate.b - 1
							batchingCallback.onMoved(posX, fromPos)
							if ((status and 4) != 0) {
								batchingCallback.onChanged(fromPos, 1, result.d.getChangePayload(posX, newPos))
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
					val status = result.c[posN]
					if ((status and 12) != 0) {
						val itemId = status shr 4
						val fromPosPostponed = postponedItem(postponedUpdates, itemId, true)
						if (fromPosPostponed == null) {
							postponedUpdates.add(PostponedUpdate(posN, posY - posX, false))
						} else {
							val fromPos = posY - fromPosPostponed.b - 1
							batchingCallback.onMoved(fromPos, posX)
							if ((status and 4) != 0) {
								batchingCallback.onChanged(posX, 1, result.d.getChangePayload(itemId, posN))
							}
						}
					} else {
						batchingCallback.onInserted(posX, 1)
						posY++
					}
				}
				for (j in 0 until diagonal.c) {
					if ((result.b[diagonal.a + j] and 15) == 2) {
						batchingCallback.onChanged(diagonal.a + j, 1, result.d.getChangePayload(diagonal.a + j, diagonal.b + j))
					}
				}
				posX = diagonal.a
				posN = diagonal.b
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
// diff above has its own, under the member letters it uses.

/** Part of both lists still to compare: old a until b, new c until d. a() is its new size, b() its old size. */
private class Range(var a: Int = 0, var b: Int = 0, var c: Int = 0, var d: Int = 0) {
	fun a() = d - c
	fun b() = b - a
}

/** A middle snake from (a, b) to (c, d); e when the backward pass found it. a() is its diagonal length. */
private class Snake {
	var a = 0
	var b = 0
	var c = 0
	var d = 0
	var e = false
	fun a() = Math.min(c - a, d - b)
}

/** c matching items from old position a and new position b. */
private class Diagonal(val a: Int, val b: Int, val c: Int)

/**
 * Diagonals a between an edge diagonal at each end, and the statuses of the old (b) and new (c)
 * items on them: the other list's position shifted left by 4, then 1 unchanged or 2 changed.
 */
private class DiffResult(val d: DiffUtil.Callback, val a: MutableList<Diagonal>, val b: IntArray, val c: IntArray) {
	val e = d.oldListSize
	val f = d.newListSize

	init {
		b.fill(0)
		c.fill(0)
		val first = a.firstOrNull()
		if (first == null || first.a != 0 || first.b != 0) a.add(0, Diagonal(0, 0, 0))
		a.add(Diagonal(e, f, 0))
		for (diagonal in a) for (i in 0 until diagonal.c) {
			val flag = if (d.areContentsTheSame(diagonal.a + i, diagonal.b + i)) 1 else 2
			b[diagonal.a + i] = ((diagonal.b + i) shl 4) or flag
			c[diagonal.b + i] = ((diagonal.a + i) shl 4) or flag
		}
	}
}

/** One half of a move waiting for the other: position a in its own list, current position b, c for the removal. */
private class PostponedUpdate(val a: Int, var b: Int, val c: Boolean)

/** Takes the waiting update of position posInList on the given side and shifts the ones after it. */
private fun postponedItem(updates: MutableCollection<PostponedUpdate>, posInList: Int, removal: Boolean): PostponedUpdate? {
	var found: PostponedUpdate? = null
	val itr = updates.iterator()
	while (itr.hasNext()) {
		val update = itr.next()
		if (update.a == posInList && update.c == removal) {
			found = update
			itr.remove()
			break
		}
	}
	while (itr.hasNext()) {
		val update = itr.next()
		if (removal) update.b-- else update.b++
	}
	return found
}
